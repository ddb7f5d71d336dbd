/*
 * Wraps a binder for IObjectWrapper calls, passing the same descriptor that a_3 attaches.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.aed;

public final class l extends aed implements IObjectWrapper {
    l(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
