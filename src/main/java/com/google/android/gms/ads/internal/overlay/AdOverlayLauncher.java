/*
 * Opens an ad overlay in one of two ways. It either starts the ad activity with an explicit Intent
 * that carries the whole info parcel, or it notifies the click listener and hands the parcel's
 * zzPd and zzPl to AdLauncher.
 */
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.AdsRuntime;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.azt;
import com.google.android.gms.internal.hs;

@azt
public final class AdOverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel infoss, boolean shouldOpenOverlayActivity) {
        // Only zzPm equal to 4 together with a null zzPf skips the activity; zzPm 4 with a
        // non-null zzPf still starts it.
        if (infoss.zzPm != 4 || infoss.zzPf != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", infoss.zzvT.d_3);
            intent.putExtra("shouldCallOnOverlayOpened", shouldOpenOverlayActivity);
            AdOverlayInfoParcel.zza(intent, infoss);
            if (!PlatformVersion.f()) {
                intent.addFlags(524288);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            AdsRuntime.getActivityStarter();
            hs.a(context, intent);
        } else {
            // zzPe may be null, in which case no click callback is made before launching.
            if (infoss.zzPe != null) {
                infoss.zzPe.onAdClicked();
            }
            AdsRuntime.getAdLauncher();
            AdLauncher.launch(context, infoss.zzPd, infoss.zzPl);
        }
    }
}
