// Stand-in for Play services' tasks.OnCompleteListener: only what the vendored files call.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void a(Task<T> task);
}
