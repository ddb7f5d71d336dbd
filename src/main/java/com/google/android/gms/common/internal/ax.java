/*
 * Carries a client's settings: an optional account, its own scopes, an ay option object per Api, a
 * client type, a view, two strings and an ace, plus an Integer set after construction. The
 * constructor merges its own scopes with those of every ay into a second read-only set, so d()
 * returns all scopes and c() only those passed in.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ace;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 客户端的设置对象，包含帐户、Scope 等数据。
 */
public final class ax {

    private final Account a;
    private final Set<Scope> b;
    private final Set<Scope> c;
    private final Map<com.google.android.gms.common.api.Api<?>, ay> d;
    private final View f;
    private final int e;
    private final String g;
    private final String h;
    private final ace i;
    /**
     * Null until a(Integer) is called, so i() may return null.
     */
    private Integer j;

    public ax(Account account, Set<Scope> scopes, Map<com.google.android.gms.common.api.Api<?>, ay> apiOptions,
                          int clientType, View view, String callingPackage, String sessionTag, ace apiClientConnectionCompat) {
        this.a = account;
        // Null scopes become an empty set; otherwise this is a read-only view of the caller's set,
        // while the merged set below is a copy taken now.
        this.b = (scopes == null) ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
        this.d = (apiOptions == null) ? Collections.<com.google.android.gms.common.api.Api<?>, ay>emptyMap() : apiOptions;
        this.f = view;
        this.e = clientType;
        this.g = callingPackage;
        this.h = sessionTag;
        this.i = apiClientConnectionCompat;

        // 自身的 Scope 加上各 API 的 Scope
        Set<Scope> allScopeSet = new HashSet(this.b);
        // Duplicates collapse in the HashSet: own {A} plus one API with {A, B} gives {A, B}.
        for (ay apiscopes : this.d.values()) {
            allScopeSet.addAll(apiscopes.a);
        }
        this.c = Collections.unmodifiableSet(allScopeSet);
    }

    public final Account a() {
        return a;
    }

    public final void a(Integer num) {
        this.j = num;
    }

    // 没有帐户时返回默认帐户
    public final Account b() {
        return a != null ? a : new Account("<<default account>>", "com.google");
    }

    public final Set<Scope> c() {
        return b;
    }

    public final Set<Scope> d() {
        return c;
    }

    public final Map<com.google.android.gms.common.api.Api<?>, ay> e() {
        return d;
    }

    public final String f() {
        return g;
    }

    public final String g() {
        return h;
    }

    public final ace h() {
        return this.i;
    }

    public final Integer i() {
        return j;
    }
}
