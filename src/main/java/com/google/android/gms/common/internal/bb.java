/*
 * Stores what ba.a(Activity, Intent, int) receives, and starts the intent for a result from that
 * Activity when ba.onClick calls a().
 */
package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.Intent;

final class bb extends ba {
    private Intent a;
    private Activity b;
    private int c;

    bb(Intent intent, Activity activity, int requestCode) {
        this.a = intent;
        this.b = activity;
        // Android hands this code back to the activity's onActivityResult, so the result can be
        // told apart from other requests.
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
