/*
 * Forwards app events to a remote IAppEventListener by writing two strings into a parcel and
 * sending transaction 1, with no reply read back.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ajy extends aed implements ajw {

  /**
   * ajx.a builds this only for a non-null binder with no local listener.
   */
  public ajy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
  }

  @Override
  public final void a(String name, String info) {
    Parcel data = h_();
    data.writeString(name);
    data.writeString(info);
    // Code 1 and the string order must match ajx.onTransact.
    b(1, data);
  }
}
