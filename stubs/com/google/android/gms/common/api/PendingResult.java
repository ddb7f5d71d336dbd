// Stand-in for Play services' PendingResult, for its nested StatusListener: only what the vendored files call.
package com.google.android.gms.common.api;

public abstract class PendingResult {
    public interface StatusListener {
        void a(Status status);
    }
}
