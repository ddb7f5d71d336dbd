/*
 * Handles qa's connected state, where b() and a() both hand a task to the client stored in a.d.b
 * under the task's key. Wrapped ai clients are unwrapped through h() first. A DeadObjectException
 * gives qa a ph, which reports suspension with cause 1 through a(int). The flag b guards worker
 * startup, and c() clears it and gives qa a pi, which reports the connection up with no bundle.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * Behavior of qa while connected. b is set between starting the workers in d.d and a later d() or
 * c().
 */
public final class pg implements pz {
    final qa a;
    private boolean b;
    
    public pg(final qa a) {
        this.b = false;
        this.a = a;
    }
    
    @Override
    public final void a(final com.google.android.gms.common.ConnectionResult result, final com.google.android.gms.common.api.Api<?> api, final boolean flag) {
    }
    
    @Override
    public final <A extends com.google.android.gms.common.api.Api.c, T extends of<? extends com.google.android.gms.common.api.Result, A>> T b(final T task) {
        try {
            // The task goes to a.d.e before dispatch, so a.d.e records it even when it then fails
            // with status 17 or meets a dead object.
            this.a.d.e.a(task);
            final pv session = this.a.d;
            final com.google.android.gms.common.api.Api.d key = task.b();
            com.google.android.gms.common.api.Api.f client = session.b.get(key);
            com.google.android.gms.common.internal.ad.a(client, "Appropriate Api was not requested.");
            // A client whose b() is false and whose key is in a.b fails the task with status 17
            // instead of running it.
            if (!client.b() && this.a.b.containsKey(task.b())) {
                task.b(new Status(17));
            }
            else {
                if (client instanceof com.google.android.gms.common.internal.ai) {
                    final com.google.android.gms.common.internal.ai wrapper = (com.google.android.gms.common.internal.ai) client;
                    // The task runs on the client from h(), not on the wrapper itself.
                    client = wrapper.h();
                }
                task.b(client);
            }
            return task;
        }
        catch (DeadObjectException ex) {
            this.a.a(new ph(this, this));
            // The task is returned unrun here, since recovery goes through ph.
            return task;
        }
    }
    
    @Override
    public final void a(final Bundle bundle) {
    }
    
    @Override
    public final void a() {
    }
    
    @Override
    public final void a(final int cause) {
        // qa's a(null) runs before a.e hears the cause, and a.e also gets the current value of b.
        this.a.a((com.google.android.gms.common.ConnectionResult)null);
        this.a.e.a(cause, this.b);
    }
    
    @Override
    public final <A extends com.google.android.gms.common.api.Api.c, R extends com.google.android.gms.common.api.Result, T extends of<R, A>> T a(final T task) {
        return this.b(task);
    }
    
    /**
     * Runs b() again once, clearing the flag first so that b() can set it again.
     */
    final void d() {
        if (this.b) {
            this.b = false;
            this.a.d.e.a();
            this.b();
        }
    }
    
    @Override
    public final boolean b() {
        boolean result = true;
        if (this.b) {
            // While workers are already started, this returns false and starts none again.
            result = false;
        }
        else if (this.a.d.g()) {
            this.b = true;
            for (final rr worker : this.a.d.d) {
                worker.a();
            }
            result = false;
        }
        else {
            // When a.d.g() is false, no worker starts; qa gets a(null) and true is returned.
            this.a.a((com.google.android.gms.common.ConnectionResult)null);
        }
        return result;
    }
    
    @Override
    public final void c() {
        if (this.b) {
            this.b = false;
            this.a.a(new pi(this, this));
        }
    }
}
