// Stand-in for Play services' tasks.TaskCompletionSource: only what the vendored files call.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /** setException */
    public void b(Exception error) {
    }
}
