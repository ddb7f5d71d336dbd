/*
 * Declares the six settings operations that akg's onTransact maps to transaction codes 1 through
 * 6.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface akf extends IInterface {
  void initialize();

  void setAppMuted(boolean muted);

  void setAppVolume(float volume);

  void zzb(com.google.android.gms.dynamic.IObjectWrapper wrapper, String pkgName);

  void zzc(String pkgName, com.google.android.gms.dynamic.IObjectWrapper wrapper);

  void zzu(String platform);
}
