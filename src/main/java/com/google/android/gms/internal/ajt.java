/*
 * Implements ajq for an IBinder under the IAdManager descriptor by turning each call into a Parcel
 * tagged with a fixed integer code. Every method starts from the Parcel returned by h_(), writes
 * its arguments in a set order, and then passes the code and Parcel to the inherited a when a
 * reply is read back, or to b when nothing is returned. Each reply Parcel is recycled only after
 * its value has been read out. Binders that come back are turned into typed objects by asking for
 * a local implementation first and otherwise wrapping the binder.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ajt extends aed implements ajq {

  public ajt(IBinder binder) {
    // akb looks up this same descriptor string with queryLocalInterface before it falls back to
    // constructing an ajt, so the two strings must stay identical.
    super(binder, "com.google.android.gms.ads.internal.client.IAdManager");
  }

  @Override
  public final void destroy() {
    Parcel data = h_();
    // The integer codes in this class are a contract with the receiving side; changing one, such
    // as 2 here, routes the call to a different remote method.
    b(2, data);
  }

  @Override
  public final String getAdUnitId() {
    Parcel data = h_();
    Parcel returnParcel = a(31, data);
    String str = returnParcel.readString();
    // Recycling comes only after readString has copied the value out, because a recycled Parcel
    // may already be reused.
    returnParcel.recycle();
    return str;
  }

  @Override
  public final String getMediationAdapterClassName() {
    Parcel data = h_();
    Parcel returnParcel = a(18, data);
    String str = returnParcel.readString();
    returnParcel.recycle();
    return str;
  }

  @Override
  public final akk getVideoController() {
    Parcel data = h_();
    Parcel returnParcel = a(26, data);
    akk controller = null;
    IBinder binder = returnParcel.readStrongBinder();
    // A null binder in the reply yields null rather than a wrapper, so callers must handle a
    // missing video controller.
    if (binder == null) {
      controller = null;
    } else {
      // queryLocalInterface returns the local object when the binder lives in this process under
      // this descriptor, which avoids a Parcel round trip; any other binder is wrapped in a new
      // akm.
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
      if (iface instanceof akk) {
        controller = (akk) iface;
      } else {
        controller = new akm(binder);
      }
    }
    returnParcel.recycle();
    return controller;
  }

  @Override
  public final boolean isLoading() {
    Parcel data = h_();
    Parcel returnParcel = a(23, data);
    // The reply's boolean is decoded by aef.a, the same helper that writes booleans in
    // setImmersiveMode.
    boolean val = aef.a(returnParcel);
    returnParcel.recycle();
    return val;
  }

  @Override
  public final boolean isReady() {
    Parcel data = h_();
    Parcel returnParcel = a(3, data);
    boolean val = aef.a(returnParcel);
    returnParcel.recycle();
    return val;
  }

  @Override
  public final void pause() {
    Parcel data = h_();
    b(5, data);
  }

  @Override
  public final void resume() {
    Parcel data = h_();
    b(6, data);
  }

  @Override
  public final void setImmersiveMode(boolean val) {
    Parcel data = h_();
    aef.a(data, val);
    b(34, data);
  }

  @Override
  public final void setManualImpressionsEnabled(boolean enabled) {
    Parcel data = h_();
    aef.a(data, enabled);
    b(22, data);
  }

  @Override
  public final void setUserId(String id) {
    Parcel data = h_();
    // writeString accepts null, so a null user id is written as a null string rather than failing
    // here.
    data.writeString(id);
    b(25, data);
  }

  @Override
  public final void showInterstitial() {
    Parcel data = h_();
    b(9, data);
  }

  @Override
  public final void stopLoading() {
    Parcel data = h_();
    b(10, data);
  }

  @Override
  public final void zza(ail size) {
    Parcel data = h_();
    aef.a(data, size);
    b(13, data);
  }

  @Override
  public final void zza(ajc listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(20, data);
  }

  @Override
  public final void zza(ajf listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(7, data);
  }

  @Override
  public final void zza(ajw listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(8, data);
  }

  @Override
  public final void zza(akc provider) {
    Parcel data = h_();
    aef.a(data, provider);
    b(21, data);
  }

  @Override
  public final void zza(akq listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(30, data);
  }

  @Override
  public final void zza(alq options) {
    Parcel data = h_();
    aef.a(data, options);
    b(29, data);
  }

  @Override
  public final void zza(anc listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(19, data);
  }

  @Override
  public final void zza(axk listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(14, data);
  }

  @Override
  public final void zza(axs info, String status) {
    Parcel data = h_();
    // The receiver must read info before status; swapping these two writes would misalign the
    // Parcel.
    aef.a(data, info);
    data.writeString(status);
    b(15, data);
  }

  @Override
  public final void zza(dt listener) {
    Parcel data = h_();
    aef.a(data, listener);
    b(24, data);
  }

  @Override
  public final boolean zza(aih request) {
    Parcel data = h_();
    aef.a(data, request);
    // Unlike the other zza overloads, this one uses a, waits for a reply and returns the boolean
    // read from it.
    Parcel returnParcel = a(4, data);
    boolean val = aef.a(returnParcel);
    returnParcel.recycle();
    return val;
  }

  @Override
  public final String zzaI() {
    Parcel data = h_();
    Parcel returnParcel = a(35, data);
    String str = returnParcel.readString();
    returnParcel.recycle();
    return str;
  }

  @Override
  public final com.google.android.gms.dynamic.IObjectWrapper zzal() {
    Parcel data = h_();
    Parcel returnParcel = a(1, data);
    // The returned binder is converted through IObjectWrapper.a_3.a instead of the inline
    // local-interface check used elsewhere.
    com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.IObjectWrapper.a_3.a(returnParcel.readStrongBinder());
    returnParcel.recycle();
    return wrapper;
  }

  @Override
  public final ail zzam() {
    Parcel data = h_();
    Parcel returnParcel = a(12, data);
    // ail.CREATOR is handed to aef.a to read an ail back from the reply.
    ail parcel = aef.a(returnParcel, ail.CREATOR);
    returnParcel.recycle();
    return parcel;
  }

  @Override
  public final void zzao() {
    Parcel data = h_();
    b(11, data);
  }

  @Override
  public final ajw zzax() {
    Parcel data = h_();
    Parcel returnParcel = a(32, data);
    ajw listener = null;
    IBinder binder = returnParcel.readStrongBinder();
    if (binder == null) {
      listener = null;
    } else {
      // This is the same conversion as getVideoController, but it uses the IAppEventListener
      // descriptor with ajy as the wrapper; ajx.a performs the identical steps.
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
      if (iface instanceof ajw) {
        listener = (ajw) iface;
      } else {
        listener = new ajy(binder);
      }
    }
    returnParcel.recycle();
    return listener;
  }

  @Override
  public final ajf zzay() {
    Parcel data = h_();
    Parcel returnParcel = a(33, data);
    ajf listener = null;
    IBinder binder = returnParcel.readStrongBinder();
    if (binder == null) {
      listener = null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
      if (iface instanceof ajf) {
        listener = (ajf) iface;
      } else {
        listener = new ajh(binder);
      }
    }
    returnParcel.recycle();
    return listener;
  }
}
