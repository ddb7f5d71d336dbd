/*
 * Completion listener for the round that ox.a() starts. Under the manager's lock it fills o from
 * the outcome, chooses the blocking failure r with g(), and merges any results pa stored earlier
 * in p. It then either rebuilds the set and drains the queued tasks, or clears the connecting flag
 * and reports r to e. Waiters on i are woken at the end.
 */
package com.google.android.gms.internal;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

final class oz implements com.google.android.gms.tasks.OnCompleteListener<Void> {
   private ox a;

   oz(ox manager) {
      this.a = manager;
   }

   @Override
   public final void a(com.google.android.gms.tasks.Task<Void> task) {
      this.a.f.lock();

      try {
         // A b() or a failure since the round began cleared n, so this outcome is dropped.
         if(!this.a.n) {
            return;
         }

         // In this branch every connection is recorded with RESULT_SUCCESS and r stays null.
         if(task.a()) {
            this.a.o = new android.support.v4.util.ArrayMap<>(this.a.a.size());
            Iterator<ow<?>> successIterator = this.a.a.values().iterator();

            while(successIterator.hasNext()) {
               ow<?> connection = successIterator.next();
               Map<oa<?>, com.google.android.gms.common.ConnectionResult> results = this.a.o;
               oa<?> key = connection.b();
               com.google.android.gms.common.ConnectionResult success = com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS;
               results.put(key, success);
            }
         } else if(task.b() instanceof com.google.android.gms.common.api.AvailabilityException) {
            com.google.android.gms.common.api.AvailabilityException exception = (com.google.android.gms.common.api.AvailabilityException)task.b();
            // With l set, each connection's result is read from the exception and may be replaced
            // by code 16; otherwise the exception's own map is taken as a whole.
            if(this.a.l) {
               this.a.o = new android.support.v4.util.ArrayMap<>(this.a.a.size());
               Iterator<ow<?>> iterator = this.a.a.values().iterator();

               while(iterator.hasNext()) {
                  ow<?> connection = iterator.next();
                  oa<?> key = connection.b();
                  com.google.android.gms.common.ConnectionResult result = exception.a(connection);
                  if(this.a.a(connection, result)) {
                     this.a.o.put(key, new com.google.android.gms.common.ConnectionResult(16));
                  } else {
                     this.a.o.put(key, result);
                  }
               }
            } else {
               this.a.o = exception.a();
            }

            this.a.r = this.a.g();
         } else {
            // Any other failure stores no results and sets r to code 8, which blocks the
            // connection.
            Log.e("ConnectionlessGAC", "Unexpected availability exception", task.b());
            this.a.o = new android.support.v4.util.ArrayMap<>();
            this.a.r = new com.google.android.gms.common.ConnectionResult(8);
         }

         // pa finished first: its results for map b overwrite the matching entries, and r is
         // chosen again over the merged map.
         if(this.a.p != null) {
            this.a.o.putAll(this.a.p);
            this.a.r = this.a.g();
         }

         // With no blocking failure, e.c_3 is rebuilt and the queue drained; otherwise n is
         // cleared and r is passed to e.a.
         if(this.a.r == null) {
            this.a.e();
            this.a.f();
         } else {
            ox.access$2600(this.a, false);
            this.a.e.a(this.a.r);
         }

         this.a.i.signalAll();
      } finally {
         this.a.f.unlock();
      }
   }
}
