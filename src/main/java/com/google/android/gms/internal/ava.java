/*
 * Sending side of a listener connection. The constructor binds an IBinder to the listener
 * descriptor. Each method writes its arguments into the parcel from h_() and passes it with a
 * fixed code to b.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ava extends aed implements auy{

    ava(IBinder iBinder){
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    public final void a(){
        b(1, h_());
    }

    public final void a(int i){
        Parcel parcel = h_();
        parcel.writeInt(i);
        b(3, parcel);
    }

    /**
     * Code 10 is the highest code used; the receiver must read the arguments in the order written
     * here, the request and then the string.
     */
    public final void a(apg mediationAdRequest, String str){
        Parcel parcel = h_();
        aef.a(parcel, mediationAdRequest);
        parcel.writeString(str);
        b(10, parcel);
    }

    public final void a(avb mediationResponseMetadata){
        Parcel parcel = h_();
        aef.a(parcel, mediationResponseMetadata);
        b(7, parcel);
    }

    public final void a(String str, String value){
        Parcel parcel = h_();
        parcel.writeString(str);
        parcel.writeString(value);
        b(9, parcel);
    }

    public final void b(){
        b(2, h_());
    }

    public final void c(){
        b(4, h_());
    }

    public final void d(){
        b(5, h_());
    }

    public final void e(){
        b(6, h_());
    }

    public final void f(){
        b(8, h_());
    }
}
