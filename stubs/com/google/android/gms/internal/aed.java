// Stand-in for the Play-services internal binder proxy base com.google.android.gms.internal.aed: holds the remote binder and sends each call.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class aed implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected aed(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A fresh request parcel headed by the interface token. */
    protected final Parcel h_() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends a call and gives back its reply. */
    protected final Parcel a(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends a call that has no reply value. */
    protected final void b(int code, Parcel data) {
        a(code, data).recycle();
    }
}
