/*
 * Receiving side of avi. When zza declines a code, the switch maps codes 2 to 16 onto the avi
 * methods. It unwraps IObjectWrapper arguments from strong binders and writes results after
 * writeNoException. Code 1 and any code above 16 return false.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class avj extends aee implements avi{

    public avj(){
        attachInterface(this, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        if(zza(code, data, reply, flags)){
            return true;
        }
        // These codes reuse avg's numbers with different meanings: code 8 here is the no-argument
        // g(), while in avg it returns a string, so the two tables cannot share constants.
        switch(code){
            case 2: {
                String result = a();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 3: {
                List result = b();
                reply.writeNoException();
                // Lists go out with Parcel.writeList, the same form avg uses for its code 3.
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
                String result = f();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 8:
                // Code 8 has no result, so only the no-exception marker is written.
                g();
                reply.writeNoException();
                return true;
            case 9:
                // Codes 9, 10 and 14 each read exactly one strong binder from data before calling
                // the setter.
                a(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 10:
                b(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 11: {
                boolean result = h();
                reply.writeNoException();
                // Booleans go through aef.a, matching the boolean replies avg writes for its codes
                // 13 and 14.
                aef.a(reply, result);
                return true;
            }
            case 12: {
                boolean result = i();
                reply.writeNoException();
                aef.a(reply, result);
                return true;
            }
            case 13: {
                Bundle result = j();
                reply.writeNoException();
                // The Bundle is written with aef.b, as avg does for its code 15.
                aef.b(reply, result);
                return true;
            }
            case 14:
                c(com.google.android.gms.dynamic.IObjectWrapper.a_3.a(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 15: {
                com.google.android.gms.dynamic.IObjectWrapper result = k();
                reply.writeNoException();
                // Code 15 returns the IObjectWrapper and code 16 the akk, the reverse of avg,
                // where akk is 17 and the wrapper 18.
                aef.a(reply, result);
                return true;
            }
            case 16: {
                akk result = l();
                reply.writeNoException();
                aef.a(reply, result);
                return true;
            }
            default:
                return false;
        }
    }
}
