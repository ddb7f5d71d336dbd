/*
 * Orders Scope objects by the compareTo of the values their a() methods return, the same rule a_2
 * uses.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

final class c implements Comparator {
    c() {
    }

    public final int compare(Object first, Object second) {
        Scope scope = (Scope) first;
        return scope.a().compareTo(((Scope) second).a());
    }
}
