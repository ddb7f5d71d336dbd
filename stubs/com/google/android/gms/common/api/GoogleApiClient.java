// Stand-in for Play services' GoogleApiClient: the built client rests on Android's LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Each built client's connect only checks, on the main looper, that a location system service
 * exists, then calls each connection callback with a null hint or each failure listener with that
 * status; Play services instead connects to its own service.
 */
public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    public abstract void registerConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract void unregisterConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
            callbacks.add(connectionCallbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /**
         * The API is ignored and build accepts a builder with none, whereas Play services records
         * each API and rejects building without one.
         */
        public Builder addApi(Api<?> api) {
            return this;
        }

        public GoogleApiClient build() {
            return new Client(context, callbacks, failedListeners);
        }
    }

    private static final class Client extends GoogleApiClient {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks;
        private final List<OnConnectionFailedListener> failedListeners;

        Client(Context context, List<ConnectionCallbacks> callbacks, List<OnConnectionFailedListener> failedListeners) {
            this.context = context;
            this.callbacks = callbacks;
            this.failedListeners = failedListeners;
        }

        /** Connects on the main looper: onConnected when the availability check passes, else onConnectionFailed. */
        @Override
        public void connect() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    int status = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
                    if (status == 0) {
                        for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                            callback.onConnected(null);
                        }
                    } else {
                        for (OnConnectionFailedListener listener : new ArrayList<>(failedListeners)) {
                            listener.onConnectionFailed(new com.google.android.gms.common.ConnectionResult(status));
                        }
                    }
                }
            });
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.remove(listener);
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public Context getContext() {
            return context;
        }
    }
}
