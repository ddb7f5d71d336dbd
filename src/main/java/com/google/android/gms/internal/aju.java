/*
 * Declares one factory call that returns a raw IBinder and is implemented remotely by ajv.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface aju extends IInterface {
  IBinder a(com.google.android.gms.dynamic.IObjectWrapper wrapper, ail adSize, String adUnitId, aus config, int coreVersion, int clientJarVersion);
}
