/*
 * Listener that pb attaches to a registered holder: when the holder reports any status, it is
 * removed from pb's map a, so later calls on pb skip it.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

final class pc implements com.google.android.gms.common.api.PendingResult.StatusListener {
   private pb b;
   private om a;

   pc(pb registry, om holder) {
      this.b = registry;
      this.a = holder;
   }

   @Override
   public final void a(Status status) {
      this.b.a.remove(this.a);
   }
}
