/*
 * Receiving side of avf. onTransact gives zza the first chance at each code, then maps codes 2 to
 * 18 onto the avf methods. It reads each IObjectWrapper argument from a strong binder and writes
 * each result after writeNoException. Code 1 and any code above 18 return false, and every code
 * number must match the one avh sends.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class avg extends aee implements avf{

    public avg(){
        attachInterface(this, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        if(zza(code, data, reply, flags)){
            return true;
        }
        // Code numbers, not method letters, are the contract: the three IObjectWrapper setters
        // take 11, 12 and 16, so c(IObjectWrapper) sits between l and m in code order.
        switch(code){
            case 2: {
                String result = a();
                // writeNoException always comes before the result, so the reply starts with the
                // no-exception marker and the value follows it.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 3: {
                List result = b();
                reply.writeNoException();
                // The list goes out through Parcel.writeList, and avh's b() reads this reply with
                // aef.b.
                reply.writeList(result);
                return true;
            }
            case 4: {
                String result = c();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 5: {
                aoo result = d();
                reply.writeNoException();
                // Binder-backed objects and booleans are written through aef rather than straight
                // onto the Parcel; avh reads them with the matching aef or binder calls.
                aef.a(reply, result);
                return true;
            }
            case 6: {
                String result = e();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 7: {
                double result = f();
                reply.writeNoException();
                // This is the only double in the interface, and avh's f() reads it with
                // readDouble, so both sides must keep that type.
                reply.writeDouble(result);
                return true;
            }
            case 8: {
                String result = g();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 9: {
                String result = h();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 10:
                i();
                reply.writeNoException();
                return true;
            case 11:
                // Each setter code reads one strong binder from data and converts it with
                // IObjectWrapper.a_3.a before calling the method; it writes no result.
                a(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                b(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13: {
                boolean result = j();
                reply.writeNoException();
                aef.a(reply, result);
                return true;
            }
            case 14: {
                boolean result = k();
                reply.writeNoException();
                aef.a(reply, result);
                return true;
            }
            case 15: {
                Bundle result = l();
                reply.writeNoException();
                // The Bundle goes out through aef.b here, while avh's l() reads it with aef.a and
                // Bundle.CREATOR.
                aef.b(reply, result);
                return true;
            }
            case 16:
                c(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 17: {
                akk result = m();
                reply.writeNoException();
                aef.a(reply, result);
                return true;
            }
            case 18: {
                com.google.android.gms.dynamic.IObjectWrapper result = n();
                reply.writeNoException();
                aef.a(reply, result);
                return true;
            }
            default:
                return false;
        }
    }
}
