/*
 * Completion listener for a second round covering the connections in ox's map b, holding an rj
 * that a() releases. Results go into p by the same rules oz uses for o. When the manager is
 * already connected they are merged into o, and if g() still finds no failure, the set and queue
 * are refreshed and waiters woken. Otherwise p stays for oz to merge later.
 */
package com.google.android.gms.internal;

import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

final class pa implements com.google.android.gms.tasks.OnCompleteListener<Void> {
   private rj a;
   private ox b;

   pa(ox manager, rj release) {
      this.b = manager;
      this.a = release;
   }

   final void a() {
      this.a.a();
   }

   @Override
   public final void a(com.google.android.gms.tasks.Task<Void> task) {
      this.b.f.lock();

      try {
         // A cleared n means the manager disconnected, so the handle is released and the outcome
         // dropped.
         if(!this.b.n) {
            this.a();
            return;
         }

         if(task.a()) {
            this.b.p = new android.support.v4.util.ArrayMap<>(this.b.b.size());
            Iterator<ow<?>> successIterator = this.b.b.values().iterator();

            while(successIterator.hasNext()) {
               ow<?> connection = successIterator.next();
               Map<oa<?>, com.google.android.gms.common.ConnectionResult> results = this.b.p;
               oa<?> key = connection.b();
               com.google.android.gms.common.ConnectionResult success = com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS;
               results.put(key, success);
            }
         } else if(task.b() instanceof com.google.android.gms.common.api.AvailabilityException) {
            com.google.android.gms.common.api.AvailabilityException exception = (com.google.android.gms.common.api.AvailabilityException)task.b();
            if(this.b.l) {
               this.b.p = new android.support.v4.util.ArrayMap<>(this.b.b.size());
               Iterator<ow<?>> iterator = this.b.b.values().iterator();

               while(iterator.hasNext()) {
                  ow<?> connection = iterator.next();
                  oa<?> key = connection.b();
                  com.google.android.gms.common.ConnectionResult result = exception.a(connection);
                  if(this.b.a(connection, result)) {
                     this.b.p.put(key, new com.google.android.gms.common.ConnectionResult(16));
                  } else {
                     this.b.p.put(key, result);
                  }
               }
            } else {
               this.b.p = exception.a();
            }
         } else {
            Log.e("ConnectionlessGAC", "Unexpected availability exception", task.b());
            // An empty map here merges nothing into o.
            this.b.p = Collections.emptyMap();
         }

         // Merge only once oz has produced o with no blocking failure; before that, oz merges p
         // itself.
         if(this.b.c()) {
            this.b.o.putAll(this.b.p);
            if(this.b.g() == null) {
               this.b.e();
               this.b.f();
               this.b.i.signalAll();
            }
         }

         // Released on every normal path once p has been handled.
         this.a();
      } finally {
         this.b.f.unlock();
      }

   }

}
