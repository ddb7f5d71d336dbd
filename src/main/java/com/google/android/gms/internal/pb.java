/*
 * Tracks weak-key maps of pending holders and completion sources, each with a flag, so they can be
 * ended together. a(holder, flag) registers a holder and attaches a pc that removes it again once
 * it reports a status. b() passes qf.a to the flagged entries only, c() passes ru.a to all of
 * them; sources receive it wrapped in an ApiException.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public final class pb {
   /**
    * Weak keys let an entry drop out once nothing else references its key; the wrapper
    * synchronizes single calls, but iteration needs the map's monitor.
    */
   final Map<om<?>, Boolean> a = Collections.synchronizedMap(new WeakHashMap<>());
   private final Map<com.google.android.gms.tasks.TaskCompletionSource<?>, Boolean> b = Collections.synchronizedMap(new WeakHashMap<>());

   private final void a(boolean all, Status statusToReport) {
      HashMap tasksCopy;
      HashMap resultsCopy;
      // Copy each map while holding its monitor, then loop over the copies without it, so that
      // entries pc removes during the callbacks cannot disturb the iteration.
      synchronized(this.a) {
         resultsCopy = new HashMap(this.a);
      }

      synchronized(this.b) {
         tasksCopy = new HashMap(this.b);
      }

      Iterator resultIterator = resultsCopy.entrySet().iterator();

      while(resultIterator.hasNext()) {
         Entry entry = (Entry)resultIterator.next();
         if(all || ((Boolean)entry.getValue()).booleanValue()) {
            ((om)entry.getKey()).c(statusToReport);
         }
      }

      Iterator taskIterator = tasksCopy.entrySet().iterator();

      while(taskIterator.hasNext()) {
         Entry entry = (Entry)taskIterator.next();
         if(all || ((Boolean)entry.getValue()).booleanValue()) {
            ((com.google.android.gms.tasks.TaskCompletionSource)entry.getKey()).b(new com.google.android.gms.common.api.ApiException(statusToReport));
         }
      }

   }

   final void a(om<? extends com.google.android.gms.common.api.Result> holder, boolean flag) {
      this.a.put(holder, Boolean.valueOf(flag));
      holder.a(new pc(this, holder));
   }

   /**
    * True while either map still has an entry.
    */
   final boolean a() {
      return !this.a.isEmpty() || !this.b.isEmpty();
   }

   public final void b() {
      this.a(false, qf.a);
   }

   public final void c() {
      this.a(true, ru.a);
   }
}
