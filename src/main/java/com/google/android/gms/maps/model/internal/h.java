/*
 * Client-side Binder proxy for a remote polyline object: each method turns one call into one
 * transaction on the IBinder given to the constructor. Every method starts from the Parcel
 * supplied by h_(), writes its arguments in order, and sends it under a fixed integer code.
 * Setters pass the parcel to b(code, data) and read nothing back. Getters call a(code, data), read
 * one value from the returned reply and recycle it before returning. The codes and the write order
 * must match what the remote side expects, so changing either changes which remote operation runs
 * or how its arguments are read.
 */
package com.google.android.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.aed;
import com.google.android.gms.internal.aef;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class h extends aed implements IPolylineDelegate {
    h(IBinder binder)
    {
        // The interface descriptor is handed to the base class, which uses it for every
        // transaction this proxy sends.
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final void a()
    {
        b(1, h_());
    }

    @Override
    public final void a(float value)
    {
        Parcel data = h_();
        data.writeFloat(value);
        b(5, data);
    }

    @Override
    public final void a(int value)
    {
        Parcel data = h_();
        data.writeInt(value);
        b(7, data);
    }

    @Override
    public final void a(com.google.android.gms.dynamic.IObjectWrapper wrapper)
    {
        Parcel data = h_();
        aef.a(data, wrapper);
        b(27, data);
    }

    @Override
    public final void a(com.google.android.gms.maps.model.Cap cap)
    {
        Parcel data = h_();
        aef.a(data, cap);
        b(19, data);
    }

    @Override
    public final void a(List<LatLng> points)
    {
        Parcel data = h_();
        // writeTypedList writes the size and then each LatLng through its Parcelable form; a null
        // list is written as size -1.
        data.writeTypedList(points);
        b(3, data);
    }

    @Override
    public final void a(boolean value)
    {
        Parcel data = h_();
        aef.a(data, value);
        b(11, data);
    }

    @Override
    public final boolean a(IPolylineDelegate other)
    {
        Parcel data = h_();
        aef.a(data, other);
        // Unlike the setters, this call needs a reply: code 15 carries the other delegate, and the
        // boolean read from the reply is the remote result.
        Parcel reply = a(15, data);
        boolean result = aef.a(reply);
        // The reply is recycled only after it has been read, because its contents are gone once it
        // returns to the pool; every getter below keeps the same order.
        reply.recycle();
        return result;
    }

    @Override
    public final String b()
    {
        Parcel reply = a(2, h_());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void b(float value)
    {
        Parcel data = h_();
        data.writeFloat(value);
        b(9, data);
    }

    @Override
    public final void b(int value)
    {
        Parcel data = h_();
        data.writeInt(value);
        b(23, data);
    }

    @Override
    public final void b(com.google.android.gms.maps.model.Cap cap)
    {
        Parcel data = h_();
        aef.a(data, cap);
        b(21, data);
    }

    @Override
    public final void b(List<com.google.android.gms.maps.model.PatternItem> pattern)
    {
        Parcel data = h_();
        data.writeTypedList(pattern);
        b(25, data);
    }

    @Override
    public final void b(boolean value)
    {
        Parcel data = h_();
        aef.a(data, value);
        b(13, data);
    }

    @Override
    public final List<LatLng> c()
    {
        Parcel reply = a(4, h_());
        // createTypedArrayList rebuilds each LatLng through LatLng.CREATOR; a size of -1 in the
        // reply yields null rather than an empty list.
        ArrayList<LatLng> result = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void c(boolean value)
    {
        Parcel data = h_();
        aef.a(data, value);
        b(17, data);
    }

    @Override
    public final float d()
    {
        Parcel reply = a(6, h_());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final int e()
    {
        Parcel reply = a(8, h_());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final float f()
    {
        Parcel reply = a(10, h_());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean g()
    {
        Parcel reply = a(12, h_());
        boolean result = aef.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean h()
    {
        Parcel reply = a(14, h_());
        boolean result = aef.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int i()
    {
        Parcel reply = a(16, h_());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean j()
    {
        Parcel reply = a(18, h_());
        boolean result = aef.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.maps.model.Cap k()
    {
        Parcel reply = a(20, h_());
        // aef.a reads a Cap from the reply through Cap.CREATOR; codes 20 and 22 read two different
        // Cap values, just as 19 and 21 send two.
        com.google.android.gms.maps.model.Cap result = aef.a(reply, com.google.android.gms.maps.model.Cap.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.maps.model.Cap l()
    {
        Parcel reply = a(22, h_());
        com.google.android.gms.maps.model.Cap result = aef.a(reply, com.google.android.gms.maps.model.Cap.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int m()
    {
        Parcel reply = a(24, h_());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final List<com.google.android.gms.maps.model.PatternItem> n()
    {
        Parcel reply = a(26, h_());
        ArrayList<com.google.android.gms.maps.model.PatternItem> result = reply.createTypedArrayList(com.google.android.gms.maps.model.PatternItem.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper o()
    {
        Parcel reply = a(28, h_());
        // The reply holds a strong binder rather than a Parcelable; IObjectWrapper.a_3.a wraps it
        // as an IObjectWrapper, the same type written out under code 27.
        com.google.android.gms.dynamic.IObjectWrapper result = com.google.android.gms.dynamic.IObjectWrapper.a_3.a(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
