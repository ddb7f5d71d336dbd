// Stand-in for Play services' tasks.Task: only what the vendored files call.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    /** isSuccessful */
    public abstract boolean a();

    /** getException */
    public abstract Exception b();

    /** addOnCompleteListener */
    public abstract Task<T> a(java.util.concurrent.Executor executor, OnCompleteListener<T> listener);
}
