/*
 * Runnable that replays one recorded ati event against an atj listener set when run; a
 * RemoteException from the replay is caught and handed to gj.c with a message instead of escaping
 * run().
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class ath implements Runnable {
    private ati a;
    private atj b;

    ath(asj owner, ati event, atj listeners) {
        this.a = event;
        this.b = listeners;
    }

    @Override
    public final void run() {
        try {
            // never taken; lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            this.a.a(this.b);
        } catch (RemoteException remoteException) {
            gj.c("Could not propagate interstitial ad event.", remoteException);
        }
    }
}
