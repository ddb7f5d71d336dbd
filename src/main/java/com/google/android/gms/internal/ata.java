/*
 * Result holder built only through the two factories: either a value paired with an ss, or an am
 * error with the other two fields null; flag d starts false and is public and mutable.
 */
package com.google.android.gms.internal;

public final class ata<T> {
    public boolean d;
    public final T a;
    public final ss b;
    public final am c;

    private ata(T value, ss error) {
        this.d = false;
        this.a = value;
        this.b = error;
        this.c = null;
    }

    private ata(am error) {
        this.d = false;
        this.a = null;
        this.b = null;
        this.c = error;
    }

    public static <T> ata<T> a(am error) {
        return new ata<>(error);
    }

    public static <T> ata<T> a(T value, ss error) {
        return new ata<>(value, error);
    }
}
