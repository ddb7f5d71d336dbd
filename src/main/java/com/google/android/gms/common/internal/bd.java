/*
 * Holds one service request and turns it into a safe parcel; be reads it back and passes each
 * value to the package constructor. The public constructor is for new requests: it fixes the
 * version at 3, takes i from GoogleApiAvailabilityLight.b_3 and stores the given session id. The
 * package constructor applies a version rule. Below version 2 it builds the account from the
 * binder and leaves b null. From version 2 on it keeps the binder and the account as given.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;

/**
 * 保存请求信息的 Parcelable。
 */
public final class bd extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    /**
     * writeToParcel writes field ids that be reads back, so a new or renumbered field must change
     * both classes.
     */
    public static final Parcelable.Creator<bd> CREATOR = new be();

    private int g;
    private int i;
    private int h;
    String a;
    IBinder b;
    Scope[] c;
    Bundle d_3;
    Account e;
    Feature[] f;

    public bd(int sessionId) {
        // Version 3 is not below 2, so the receiving constructor keeps the binder and the account
        // rather than building the account from the binder.
        this.g = 3; // 固定值 3
        this.i = com.google.android.gms.common.GoogleApiAvailabilityLight.b_3;
        this.h = sessionId;
    }

    bd(int versionCode, int sessionId, int serviceType, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] features) {
        this.g = versionCode;
        this.h = sessionId;
        this.i = serviceType;
        if ("com.google.android.gms".equals(packageName)) {
            this.a = "com.google.android.gms";
        } else {
            this.a = packageName;
        }

        /**
         * 分两种情况，
         * 版本小于 2：由 serviceBinder 取得 account
         * 其他版本：分别保存 serviceBinder 和 account
         */
        if (versionCode < 2) {
            l iAccountAccessor = null;
            if (serviceBinder != null) {
                if (serviceBinder != null) {
                    // A local IInterface that is an l is used directly; any other binder is
                    // wrapped with n before AccountAccessor.a reads the account from it.
                    IInterface iInterface = serviceBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if ((iInterface instanceof l)) {
                        iAccountAccessor = (l) iInterface;
                    } else {
                        iAccountAccessor = new n(serviceBinder);
                    }
                }
                // b is never set on this path, so a later writeToParcel writes null for field 5.
                this.e = AccountAccessor.a(iAccountAccessor);
            } else {
                this.e = null;
            }
        } else {
            this.b = serviceBinder;
            this.e = account;
        }

        this.c = scopes;
        this.d_3 = extras;
        this.f = features;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position goes to the closing call after the last field, so every field must
        // be written between the two calls.
        int start = com.google.android.gms.common.internal.safeparcel.d.a(dest);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 1, this.g);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 2, this.h);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 3, this.i);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 4, this.a, false);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 5, this.b, false);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 6, this.c, flags, false);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 7, this.d_3, false);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 8, this.e, flags, false);
        // Id 9 is skipped here; be sends unknown ids to its default case.
        com.google.android.gms.common.internal.safeparcel.d.a(dest, 10, this.f, flags, false);
        com.google.android.gms.common.internal.safeparcel.d.a(dest, start);
    }
}
