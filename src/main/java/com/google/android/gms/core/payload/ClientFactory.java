package com.google.android.gms.core.payload;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ax;
import com.google.android.gms.adclient.abv;

final class ClientFactory extends com.google.android.gms.common.api.a_2.b {
   ClientFactory() {
      super();
   }

   @Override
   public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper, ax settings, Object options,
         com.google.android.gms.common.api.e.b callbacks, com.google.android.gms.common.api.e.c listener) {
      // The options argument is unused. Each call builds a new client from the context, looper,
      // settings and both callbacks.
      return new abv(context, looper, settings, callbacks, listener);
   }
}
