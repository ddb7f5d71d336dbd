/*
 * Abstract client base that pulls an account and a scope set from ax and builds its parent al. The
 * public constructor fills in f.a(context) and GoogleApiAvailability.a() and passes both callbacks
 * through ad.a. The constructor then lets a subclass narrow the scopes through a(Set) and rejects
 * any widening. s() returns the narrowed set, and m() returns the account.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public abstract class bf<T extends IInterface> extends al<T>
        implements com.google.android.gms.common.api.Api.f, e {
    private final Account f_4;
    private final Set<Scope> e;
    private final ax d_4;

    protected bf(Context context, Looper looper, int clientType, ax subscribeOption,
                                com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this(context, looper, f.a(context), com.google.android.gms.common.GoogleApiAvailability.a(), clientType,
                subscribeOption, ad.a(connectionCallbacks), ad.a(connectionFailedListener));
    }

    private bf(Context context, Looper looper, f googleApiManager,
                                com.google.android.gms.common.GoogleApiAvailability googleApiAvailability, int clientType, ax subscribeOption,
                                com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A null callback reaches super as null; any other callback is wrapped in b or c.
        super(context, looper, googleApiManager, googleApiAvailability, clientType,
                connectionCallbacks == null ? null : new b(connectionCallbacks),
                connectionFailedListener == null ? null : new c(connectionFailedListener),
                subscribeOption.g());
        this.d_4 = subscribeOption;
        this.f_4 = subscribeOption.a();
        Set<Scope> scopeSet = d_4.d();
        // a() runs inside the constructor before any subclass field is set, so an override must
        // not rely on its own instance fields.
        Set<Scope> expandedScopes = a(scopeSet);
        // With original {A, B}, a return of {A} passes, but {A, C} throws because C is not in the
        // original.
        for (Scope scope : expandedScopes) {
            if (!scopeSet.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.e = expandedScopes;
    }

    @Override
    protected final Set<Scope> s() {
        return e;
    }

    // 子类可缩减 Scope；返回原集合之外的 Scope 会在构造时抛出异常
    protected Set<Scope> a(Set<Scope> scopes) {
        return scopes;
    }

    @Override
    public com.google.android.gms.common.Feature[] n() {
        // A new empty array is made on each call; subclasses may override this.
        return new com.google.android.gms.common.Feature[0];
    }

    @Override
    public final Account m() {
        return f_4;
    }
}
