// Stand-in for Play services' Api: names an API that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public class Api<O> {
    private final String name;

    private b<?, O> builder;
    private g<?> key;

    public Api(String name) {
        this.name = name;
    }

    public Api(String name, b<?, O> builder, g<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** the client builder */
    public b<?, O> a() {
        return builder;
    }

    /** the client key */
    public d<?> c() {
        return key;
    }

    /** ApiOptions; c = HasOptions. */
    public interface a_3 {
        interface c extends a_3 {
        }
    }

    /** AbstractClientBuilder: a(...) builds the client, a() = getPriority. */
    public abstract static class b<T, O> {
        public abstract T a(android.content.Context context, android.os.Looper looper,
                com.google.android.gms.common.internal.ax settings, O options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener);

        public int a() {
            return Integer.MAX_VALUE;
        }
    }

    /** AnyClient */
    public interface c {
    }

    /** AnyClientKey */
    public static class d<C> {
    }

    /** Client: b() = isConnected, d() = requiresSignIn, e() = requiresGooglePlayServices. */
    public interface f extends c {
        boolean b();

        boolean d();

        boolean e();
    }

    /** ClientKey */
    public static final class g<C> extends d<C> {
    }
}
