/*
 * Holds five optional listener slots that recorded events read; a(zzal) registers each non-null
 * slot with the client.
 */
package com.google.android.gms.internal;

import com.google.android.gms.ads.internal.zzal;

@azt
final class atj {
    ajf a;
    ajw b;
    anc c;
    ajc d;
    dt e;

    atj() {
    }

    final void a(zzal client) {
        if (this.a != null) {
            // Wrapped in atk so its a() callback also triggers the settings-driven call.
            client.zza(new atk(this.a));
        }
        if (this.b != null) {
            client.zza(this.b);
        }
        if (this.c != null) {
            client.zza(this.c);
        }
        if (this.d != null) {
            client.zza(this.d);
        }
        if (this.e != null) {
            client.zza(this.e);
        }
    }
}
