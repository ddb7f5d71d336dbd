/*
 * Dialog click listener that runs a subclass's launch step, logs an ActivityNotFoundException when
 * no activity can handle the intent, and dismisses the dialog whether or not the launch worked.
 * The two static factories return bb or bc, chosen by whether the caller holds an Activity or a
 * qv.
 */
package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.qv;

/**
 * A DialogInterface.OnClickListener that starts a given intent when it's onClick(DialogInterface, int) method is invoked.
 * 一个监听器。
 */
public abstract class ba implements DialogInterface.OnClickListener {

    /**
     * 点击时通过 Activity 开启 intent
     */
    public static ba a(Activity activity, Intent resolveIntent, int requestCode) {
        return new bb(resolveIntent, activity, requestCode);
    }

    public static ba a(qv fragment, Intent resolveIntent, int requestCode) {
        return new bc(resolveIntent, fragment, requestCode);

    }

    protected abstract void a();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            a();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            // Dismissal sits in finally, so the dialog also closes when a() throws.
            dialog.dismiss();
        }
    }
}
