/*
 * Holds a name and value pair and, when replayed, passes both to listener b's a(String, String) if
 * b is set.
 */
package com.google.android.gms.internal;

final class ast implements ati {
    private String a;
    private String b;

    ast(ass forwarder, String name, String value) {
        this.a = name;
        this.b = value;
    }

    @Override
    public final void a(atj listeners) {
        if (listeners.b != null) {
            listeners.b.a(a, b);
        }
    }
}
