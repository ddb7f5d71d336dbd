// Stand-in for the Play-services internal binder stub base com.google.android.gms.internal.aee: a Binder whose zza checks the interface token first.
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class aee extends Binder implements IInterface {
    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    /** Handles the system codes; for the others it checks the token and leaves the call to the subclass. */
    protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > android.os.IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }

}
