// Stand-in for the Play-services internal com.google.android.gms.internal.se (a looper executor): only what the vendored files call.
package com.google.android.gms.internal;

public class se implements java.util.concurrent.Executor {
    private final android.os.Handler handler;

    public se(android.os.Looper looper) {
        handler = new android.os.Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
