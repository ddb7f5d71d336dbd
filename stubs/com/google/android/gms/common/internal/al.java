// Stand-in for the Play-services internal com.google.android.gms.common.internal.al (BaseGmsClient): only what the vendored files call.
package com.google.android.gms.common.internal;

/**
 * The constructor ignores every argument, so no service connection is made, and isConnected always
 * gives false, unlike Play services.
 */
public abstract class al<T extends android.os.IInterface> {
    public al(android.content.Context context, android.os.Looper looper, f supervisor, com.google.android.gms.common.GoogleApiAvailability availability,
            int clientType, an connectionCallbacks, ao connectionFailedListener, String realClientName) {
    }

    protected abstract String i();

    protected abstract String h();

    protected abstract T a(android.os.IBinder binder);

    protected java.util.Set<com.google.android.gms.common.api.Scope> s() {
        return java.util.Collections.emptySet();
    }

    public com.google.android.gms.common.Feature[] n() {
        return null;
    }

    public android.accounts.Account m() {
        return null;
    }

    /** getConnectionHint */
    public android.os.Bundle e_() {
        return null;
    }

    /** isConnected */
    public boolean b() {
        return false;
    }

    /** requiresSignIn */
    public boolean d() {
        return false;
    }

    /** requiresGooglePlayServices */
    public boolean e() {
        return true;
    }
}
