/*
 * Sending side of avb: a() issues code 1, reads one int from the parcel returned by a, then
 * recycles that parcel.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ave extends aed implements avb{

    ave(IBinder iBinder){
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
    }

    public final int a(){
        Parcel parcel = a(1, h_());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
