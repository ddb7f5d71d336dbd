/*
 * Receiving side of avb: it attaches itself under the same descriptor that ave uses and answers
 * code 1 with the int from a().
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class avd extends aee implements avb{

    public avd(){
        attachInterface(this, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        if(zza(code, data, reply, flags)){
            return true;
        }
        // Any code other than 1 that zza did not consume is reported as unhandled.
        if(code != 1){
            return false;
        }
        int result = a();
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
