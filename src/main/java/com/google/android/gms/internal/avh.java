/*
 * Sending side of avf. Each getter passes its code and an empty parcel from h_() to a, reads the
 * value from the parcel that a returns, then recycles that parcel. Each setter writes its
 * IObjectWrapper argument with aef and hands the parcel to b, reading nothing back. Every code and
 * read type mirrors avg.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class avh extends aed implements avf{

    avh(IBinder iBinder){
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    public final String a(){
        Parcel parcel = a(2, h_());
        // The value is read before recycle, because a recycled parcel must not be read again.
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    public final void a(com.google.android.gms.dynamic.IObjectWrapper remoteObject){
        Parcel parcel = h_();
        aef.a(parcel, remoteObject);
        b(11, parcel);
    }

    public final List b(){
        Parcel parcel = a(3, h_());
        // aef.b is the read that matches avg writing this list with writeList.
        List list = aef.b(parcel);
        parcel.recycle();
        return list;
    }

    public final void b(com.google.android.gms.dynamic.IObjectWrapper remoteObject){
        Parcel parcel = h_();
        aef.a(parcel, remoteObject);
        b(12, parcel);
    }

    public final String c(){
        Parcel parcel = a(4, h_());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    public final void c(com.google.android.gms.dynamic.IObjectWrapper remoteObject){
        Parcel parcel = h_();
        aef.a(parcel, remoteObject);
        b(16, parcel);
    }

    public final aoo d(){
        Parcel parcel = a(5, h_());
        // The reply holds a strong binder, which aop.a converts into an aoo; m() does the same
        // through akl.a.
        aoo result = aop.a(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final String e(){
        Parcel parcel = a(6, h_());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    public final double f(){
        Parcel parcel = a(7, h_());
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    public final String g(){
        Parcel parcel = a(8, h_());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    public final String h(){
        Parcel parcel = a(9, h_());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    public final void i(){
        // Code 10 sends no arguments and reads nothing back.
        b(10, h_());
    }

    public final boolean j(){
        Parcel parcel = a(13, h_());
        boolean result = aef.a(parcel);
        parcel.recycle();
        return result;
    }

    public final boolean k(){
        Parcel parcel = a(14, h_());
        boolean result = aef.a(parcel);
        parcel.recycle();
        return result;
    }

    public final Bundle l(){
        Parcel parcel = a(15, h_());
        // The read uses Bundle.CREATOR to match avg, which writes the Bundle through aef.b under
        // code 15.
        Bundle bundle = aef.a(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    public final akk m(){
        Parcel parcel = a(17, h_());
        akk result = akl.a(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final com.google.android.gms.dynamic.IObjectWrapper n(){
        Parcel parcel = a(18, h_());
        // Code 18 is the highest code; avg's default case rejects any code above it.
        com.google.android.gms.dynamic.IObjectWrapper remoteObject = com.google.android.gms.dynamic.IObjectWrapper.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return remoteObject;
    }
}
