/*
 * Declares a Binder interface under the descriptor string it shares with l. The nested a_3
 * attaches itself under that descriptor. Its a(IBinder) maps a null binder to null, returns the
 * object found by queryLocalInterface directly, and wraps any other binder in l.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.aee;

public interface IObjectWrapper extends IInterface {

    public static class a_3 extends aee implements IObjectWrapper {
        public a_3() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper a(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new l(iBinder);
        }
    }
}
