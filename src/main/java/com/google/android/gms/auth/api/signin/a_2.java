/*
 * Orders Scope objects by the compareTo of the values their a() methods return; a non-Scope
 * argument fails the cast.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

final class a_2 implements Comparator {
    a_2() {
    }

    public final int compare(Object first, Object second) {
        Scope scope = (Scope) first;
        return scope.a().compareTo(((Scope) second).a());
    }
}
