/*
 * Factory whose single method returns a new abv built from the context, looper, settings,
 * connection callbacks and failure listener it receives. The options argument is not passed on.
 */
package com.google.android.gms.core.payload;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ax;
import com.google.android.gms.internal.abv;

final class ClientFactory extends com.google.android.gms.common.api.Api.b {
   ClientFactory() {
      super();
   }

   @Override
   public final com.google.android.gms.common.api.Api.f a(Context context, Looper looper, ax settings, Object options,
         com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
      return new abv(context, looper, settings, callbacks, listener);
   }
}
