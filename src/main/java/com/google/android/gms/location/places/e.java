/*
 * Options type for the Api<e> objects in Places. It is built only through the nested a_2 builder,
 * whose a method calls the private constructor. The constructor ignores the builder and sets every
 * field to null or 0. As a result, equals and hashCode work on fixed values.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.internal.aa;

import java.util.Arrays;
import java.util.Locale;

public final class e implements com.google.android.gms.common.api.Api.a_3.c {
    public final int c;
    public final String a;
    public final String b;
    public final String d;
    public final Locale e;

    private e(a_2 builder) {
        int i = 0;
        this.a = null;
        this.b = null;
        this.c = i;
        this.d = null;
        this.e = null;
    }

    @Override
    public final boolean equals(Object object) {
        // Every aa.a pair compares constants, so the outcome rests only on the instanceof test.
        return !(object instanceof e) ? false : aa.a(null, null) && aa.a(null, null) && aa.a(Integer.valueOf(0), Integer.valueOf(0)) && aa.a(null, null) && aa.a(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds the same constants each time, so every instance hashes alike.
        return Arrays.hashCode(new Object[]{null, null, Integer.valueOf(0), null, null});
    }


    public static class a_2 {
        private int a = 0;

        public e a() {
            return new e(this);
        }

    }
}
