/*
 * Coordinates a group of per-key connection objects under one shared lock f, with condition i for
 * threads that wait. The constructor builds an ow for each client into map a, and also into b when
 * that client's d() is true. a() starts a round whose oz listener fills o and r, and c() reports
 * connected only once o is set and r is null. Tasks given to a(T) wait in queue m until then, when
 * f() hands each one to b(T). b() clears all state, empties the queue and wakes the waiters.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ox implements qr {
   final Lock f;
   final Condition i;
   /**
    * Results of the round started by a(), keyed by each connection's b(); null until oz stores
    * them, and reset to null by a() and b().
    */
   Map<oa<?>, com.google.android.gms.common.ConnectionResult> o;
   /**
    * Results of the second round handled by pa for the connections in b; oz merges them into o if
    * they arrive before its own outcome.
    */
   Map<oa<?>, com.google.android.gms.common.ConnectionResult> p;
   /**
    * First failure that blocks the connection, as chosen by g(); null means there is none.
    */
   com.google.android.gms.common.ConnectionResult r;
   final Map<com.google.android.gms.common.api.Api.d<?>, ow<?>> a = new HashMap<>();
   final Map<com.google.android.gms.common.api.Api.d<?>, ow<?>> b = new HashMap<>();
   /**
    * True from a() until b() runs or oz clears it on a failure; both listeners drop any outcome
    * that arrives while it is false.
    */
   boolean n;
   private final Looper g;
   private final com.google.android.gms.common.GoogleApiAvailabilityLight h;
   private final Map<com.google.android.gms.common.api.Api<?>, Boolean> c;
   private final com.google.android.gms.common.internal.ax j;
   private final boolean k;
   private final qf d;
   /**
    * Tasks received by a(T) before c() became true, kept in arrival order.
    */
   private final Queue<of<?, ?>> m = new LinkedList<>();
   private pa q;
   final pv e;
   final boolean l;

   public ox(Context ctx, Lock lock, Looper looper, com.google.android.gms.common.GoogleApiAvailabilityLight apiAvail, Map<com.google.android.gms.common.api.Api.d<?>, com.google.android.gms.common.api.Api.f> clientMap, com.google.android.gms.common.internal.ax clientSettings, Map<com.google.android.gms.common.api.Api<?>, Boolean> optionsMap, com.google.android.gms.common.api.Api.b<? extends acd, ace> supportedClient, ArrayList<oq> connAdds, pv resolver, boolean autoManage) {
      this.f = lock;
      this.g = looper;
      this.i = lock.newCondition();
      this.h = apiAvail;
      this.e = resolver;
      this.c = optionsMap;
      this.j = clientSettings;
      this.k = autoManage;
      // Index the option map's APIs by their c() key, so that each client key below can be matched
      // with its API.
      Map apisByKey = new HashMap();
      Iterator apiIterator = this.c.keySet().iterator();

      while(apiIterator.hasNext()) {
         com.google.android.gms.common.api.Api api = (com.google.android.gms.common.api.Api)apiIterator.next();
         apisByKey.put(api.c(), api);
      }

      // A later oq for the same API overwrites an earlier one, and an API with no entry gets null.
      Map entriesByApi = new HashMap();
      ArrayList<oq> entryList = connAdds;
      int index = 0;

      final int size = entryList.size();

      while(index < size) {
         Object item = entryList.get(index);
         ++index;
         entriesByApi.put(((oq)item).a, (oq)item);
      }

      boolean allFlagged = true;
      boolean anyFlagged = false;
      boolean anyFlaggedWithoutOption = false;
      Iterator entryIterator = clientMap.entrySet().iterator();

      while(entryIterator.hasNext()) {
         Entry entry = (Entry)entryIterator.next();
         com.google.android.gms.common.api.Api api = (com.google.android.gms.common.api.Api)apisByKey.get(entry.getKey());
         com.google.android.gms.common.api.Api.f client = (com.google.android.gms.common.api.Api.f)entry.getValue();
         if(client.e()) {
            anyFlagged = true;
            // c must hold a value for the API of every client whose e() is true, because the
            // Boolean is unboxed here.
            if(!this.c.get(api).booleanValue()) {
               anyFlaggedWithoutOption = true;
            }
         } else {
            allFlagged = false;
         }

         oq connEntry = (oq)entriesByApi.get(api);
         ow connection = new ow(ctx, api, looper, client, connEntry, clientSettings, supportedClient);
         this.a.put((com.google.android.gms.common.api.Api.d)entry.getKey(), connection);
         if(client.d()) {
            this.b.put((com.google.android.gms.common.api.Api.d)entry.getKey(), connection);
         }
      }

      // l is true only for a mix: some clients have e() true, some false, and every flagged one
      // has its option set. One flagged client with option true plus one unflagged client gives
      // true; all clients flagged gives false.
      this.l = anyFlagged && !allFlagged && !anyFlaggedWithoutOption;
      this.d = qf.a();
   }

   /**
    * Reads the stored result for a client key under the lock; null when no round has stored
    * results or the key has no connection.
    */
   private final com.google.android.gms.common.ConnectionResult a(com.google.android.gms.common.api.Api.d<?> key) {
      this.f.lock();

      try {
         ow<?> connection = this.a.get(key);
         if(this.o == null || connection == null) {
            return null;
         }

         return this.o.get(connection.b());
      } finally {
         this.f.unlock();
      }
   }

   /**
    * True for a failed result with no resolution whose API option is set, whose client reports e()
    * true and whose code h.a accepts; oz and pa then store code 16 in its place.
    */
   final boolean a(ow<?> conn, com.google.android.gms.common.ConnectionResult result) {
      return !result.isSuccess() && !result.hasResolution() && this.c.get(conn.a()).booleanValue() && conn.f().e() && this.h.a(result.getErrorCode());
   }

   // Clears the connecting flag; always returns false.
   static boolean access$2600(ox manager, boolean ignored) {
      manager.n = false;
      return false;
   }

   // Fails the call right away when its API reported result code 4.
   private final <T extends of<? extends com.google.android.gms.common.api.Result, ? extends com.google.android.gms.common.api.Api.c>> boolean c(T task) {
      com.google.android.gms.common.api.Api.d key = task.b();
      com.google.android.gms.common.ConnectionResult result = this.a(key);
      if(result != null && result.getErrorCode() == 4) {
         task.b(new Status(4, (String)null, this.d.a(this.a.get(key).b(), System.identityHashCode(this.e))));
         return true;
      } else {
         return false;
      }
   }

   /**
    * Rebuilds the set in e.c_3: empty when there are no settings j, otherwise j.c() plus the a set
    * of each API in j.e() whose stored result succeeded. APIs with no result or a failed one add
    * nothing.
    */
   final void e() {
      if(this.j == null) {
         this.e.c_3 = Collections.emptySet();
      } else {
         HashSet collected = new HashSet(this.j.c());
         Map entriesByApi = this.j.e();
         Iterator apiIterator = entriesByApi.keySet().iterator();

         while(apiIterator.hasNext()) {
            com.google.android.gms.common.api.Api api = (com.google.android.gms.common.api.Api)apiIterator.next();
            com.google.android.gms.common.ConnectionResult result = this.a(api);
            if(result != null && result.isSuccess()) {
               collected.addAll(((com.google.android.gms.common.internal.ay)entriesByApi.get(api)).a);
            }
         }

         this.e.c_3 = collected;
      }
   }

   /**
    * Each queued task goes through b(T) in arrival order, and only then is e.a called with a null
    * Bundle.
    */
   final void f() {
      while(!this.m.isEmpty()) {
         this.b(this.m.remove());
      }

      this.e.a((Bundle)null);
   }

   /**
    * Picks the failure that keeps the client from connecting. A failed result counts when its API
    * option is false, it has a resolution, or h.a accepts its code; among those the lowest
    * api.a().a() value wins. o must hold an entry for every connection in a.
    */
   final com.google.android.gms.common.ConnectionResult g() {
      int pendingPriority = 0;
      com.google.android.gms.common.ConnectionResult bestResult = null;
      int bestPriority = 0;
      com.google.android.gms.common.ConnectionResult pendingResult = null;
      Iterator<ow<?>> iterator = this.a.values().iterator();

      while(iterator.hasNext()) {
         ow<?> conn = iterator.next();
         com.google.android.gms.common.api.Api<?> api = conn.a();
         com.google.android.gms.common.ConnectionResult result = this.o.get(conn.b());
         if(!result.isSuccess() && (!this.c.get(api).booleanValue() || result.hasResolution() || this.h.a(result.getErrorCode()))) {
            // With k set, code 4 failures are ranked in their own pair of variables instead of the
            // main one.
            if(result.getErrorCode() == 4 && this.k) {
               int priority = api.a().a();
               if(pendingResult == null || pendingPriority > priority) {
                  pendingResult = result;
                  pendingPriority = priority;
               }
            } else {
               int priority = api.a().a();
               if(bestResult == null || bestPriority > priority) {
                  bestPriority = priority;
                  bestResult = result;
               }
            }
         }
      }

      // A code 4 failure wins only when another failure exists and ranks worse: another at 3 and
      // code 4 at 1 returns the code 4 result, while code 4 failures alone leave the result null.
      if(bestResult != null && pendingResult != null && bestPriority > pendingPriority) {
         bestResult = pendingResult;
      }

      return bestResult;
   }

   @Override
   public final void a(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
   }

   /**
    * Starts a round unless one is running: clears every earlier result and the handle q, calls
    * d.c(), passes all connections to d.a, and on what that returns registers a new oz together
    * with an se made from looper g.
    */
   @Override
   public final void a() {
      this.f.lock();

      try {
         if(this.n) {
            return;
         }

         this.n = true;
         this.o = null;
         this.p = null;
         this.q = null;
         this.r = null;
         this.d.c();
         this.d.a(this.a.values()).a(new se(this.g), new oz(this));
      } finally {
         this.f.unlock();
      }

   }

   /**
    * Disconnects: clears the flag and results, calls a() on any held pa and drops it, takes every
    * queued task out while calling a(null) and e() on each, and finally wakes all threads waiting
    * on i.
    */
   @Override
   public final void b() {
      this.f.lock();

      try {
         this.n = false;
         this.o = null;
         this.p = null;
         if(this.q != null) {
            this.q.a();
            this.q = null;
         }

         this.r = null;

         while(true) {
            if(!this.m.isEmpty()) {
               of<?, ?> task = this.m.remove();
               task.a((rw)null);
               task.e();
               continue;
            }

            this.i.signalAll();
            break;
         }
      } finally {
         this.f.unlock();
      }

   }

   @Override
   public final void d() {
   }

   /**
    * Connected means a round stored results in o and no blocking failure was set in r; the check
    * runs under the lock.
    */
   @Override
   public final boolean c() {
      this.f.lock();

      boolean connected;
      try {
         if(this.o != null && this.r == null) {
            return true;
         }

         connected = false;
      } finally {
         this.f.unlock();
      }

      return connected;
   }

   public final com.google.android.gms.common.ConnectionResult a(com.google.android.gms.common.api.Api<?> clientApi) {
      return this.a(clientApi.c());
   }

   /**
    * Runs a task without waiting for c(): unless k is set and c(task) already failed it, the task
    * is registered with e.e and handed to the connection for its key through b. The key must have
    * a connection in a.
    */
   @Override
   public final <A extends com.google.android.gms.common.api.Api.c, T extends of<? extends com.google.android.gms.common.api.Result, A>> T b(T task) {
      com.google.android.gms.common.api.Api.d key = task.b();
      if(!this.k || !this.c(task)) {
         this.e.e.a(task);
         task = this.a.get(key).b(task);
      }

      return task;
   }

   /**
    * With k set, a task whose API reported code 4 is failed and returned at once. Before
    * connection the task is only queued in m and later goes through b(T) in f(); once connected it
    * is registered with e.e and handed to its connection's a.
    */
   @Override
   public final <A extends com.google.android.gms.common.api.Api.c, R extends com.google.android.gms.common.api.Result, T extends of<R, A>> T a(T task) {
      if(this.k && this.c(task)) {
         return task;
      }

      if(!this.c()) {
         this.m.add(task);
      } else {
         this.e.e.a(task);
         task = this.a.get(task.b()).a(task);
      }

      return task;
   }
}
