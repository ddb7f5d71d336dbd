// Stand-in for the Play-services internal com.google.android.gms.c.b (Task): only what the vendored files call.
package com.google.android.gms.c;

public abstract class b<T> {
    /** isSuccessful */
    public abstract boolean a();

    /** getException */
    public abstract Exception b();

    /** addOnCompleteListener */
    public abstract b<T> a(java.util.concurrent.Executor executor, a_2<T> listener);
}
