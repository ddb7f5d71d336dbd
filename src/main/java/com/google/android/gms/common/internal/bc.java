/*
 * Stores what ba.a(qv, Intent, int) receives, and starts the intent for a result through that qv
 * when ba.onClick calls a().
 */
package com.google.android.gms.common.internal;

import android.content.Intent;

import com.google.android.gms.internal.qv;

final class bc extends ba {
    private Intent a;
    private qv b;
    private int c;

    bc(Intent intent, qv fragment, int requestCode) {
        this.a = intent;
        this.b = fragment;
        // These fields are set once here and read only in a().
        this.c = requestCode;
    }

    @Override
    public final void a() {
        // A null intent starts nothing; ba.onClick still dismisses the dialog.
        if (this.a != null) {
            this.b.startActivityForResult(this.a, this.c);
        }
    }
}
