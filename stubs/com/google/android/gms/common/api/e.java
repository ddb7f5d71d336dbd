// Stand-in for Play services' GoogleApiClient (obfuscated common.api.e): b() = connect, c() = disconnect; the built client rests on Android's LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public abstract class e {
    public abstract void b();

    public abstract void c();

    /** registerConnectionFailedListener */
    public abstract void a(c listener);

    /** unregisterConnectionFailedListener */
    public abstract void b(c listener);

    /** dump */
    public abstract void a(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    /** ConnectionCallbacks: a(Bundle) = onConnected, a(int) = onConnectionSuspended. */
    public interface b {
        void a(Bundle connectionHint);

        void a(int cause);
    }

    /** OnConnectionFailedListener: a(ConnectionResult) = onConnectionFailed. */
    public interface c {
        void a(com.google.android.gms.common.a_2 result);
    }

    /** Builder: a(...) = addConnectionCallbacks / addOnConnectionFailedListener / addApi, b() = build. */
    public static final class a_2 {
        private final Context context;
        private final List<b> callbacks = new ArrayList<>();
        private final List<c> failedListeners = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(b connectionCallbacks) {
            callbacks.add(connectionCallbacks);
            return this;
        }

        public a_2 a(c listener) {
            failedListeners.add(listener);
            return this;
        }

        public a_2 a(com.google.android.gms.common.api.a_2<?> api) {
            return this;
        }

        public e b() {
            return new Client(context, callbacks, failedListeners);
        }
    }

    private static final class Client extends e {
        private final Context context;
        private final List<b> callbacks;
        private final List<c> failedListeners;

        Client(Context context, List<b> callbacks, List<c> failedListeners) {
            this.context = context;
            this.callbacks = callbacks;
            this.failedListeners = failedListeners;
        }

        /** Connects on the main looper: onConnected when the availability check passes, else onConnectionFailed. */
        @Override
        public void b() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    int status = com.google.android.gms.common.f.a(context);
                    if (status == 0) {
                        for (b callback : new ArrayList<>(callbacks)) {
                            callback.a((Bundle) null);
                        }
                    } else {
                        for (c listener : new ArrayList<>(failedListeners)) {
                            listener.a(new com.google.android.gms.common.a_2(status));
                        }
                    }
                }
            });
        }

        @Override
        public void c() {
        }

        @Override
        public void a(c listener) {
            failedListeners.add(listener);
        }

        @Override
        public void b(c listener) {
            failedListeners.remove(listener);
        }

        @Override
        public void a(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public Context getContext() {
            return context;
        }
    }
}
