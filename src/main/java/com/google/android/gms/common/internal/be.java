/*
 * Rebuilds a bd from a parcel. It reads the end of the object's header and loops over the tagged
 * fields until that position. Each field goes into a local chosen by its id. When the loop ends,
 * every value goes to bd's package constructor, which applies the version rule. Any field missing
 * from the parcel keeps its default of 0 or null.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;

public final class be implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int serviceType = 0;
        Feature[] features = null;
        int end = com.google.android.gms.common.internal.safeparcel.b.a(in);
        Account account = null;
        Bundle extras = null;
        Scope[] scopes = null;
        IBinder iBinder = null;
        String packageName = null;
        int sessionId = 0;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int readInt = in.readInt();
            // Only the low 16 bits pick the field, e.g. tag 0x00080003 goes to case 3; the full
            // tag is still handed to the reader.
            switch (65535 & readInt) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.b.e(in, readInt);
                    break;
                case 2:
                    sessionId = com.google.android.gms.common.internal.safeparcel.b.e(in, readInt);
                    break;
                case 3:
                    serviceType = com.google.android.gms.common.internal.safeparcel.b.e(in, readInt);
                    break;
                case 4:
                    packageName = com.google.android.gms.common.internal.safeparcel.b.l(in, readInt);
                    break;
                case 5:
                    iBinder = com.google.android.gms.common.internal.safeparcel.b.m(in, readInt);
                    break;
                case 6:
                    scopes = com.google.android.gms.common.internal.safeparcel.b.b(in, readInt, Scope.CREATOR);
                    break;
                case 7:
                    extras = com.google.android.gms.common.internal.safeparcel.b.n(in, readInt);
                    break;
                case 8:
                    account = com.google.android.gms.common.internal.safeparcel.b.a(in, readInt, Account.CREATOR);
                    break;
                case 10:
                    features = com.google.android.gms.common.internal.safeparcel.b.b(in, readInt, Feature.CREATOR);
                    break;
                default:
                    // An unrecognised id, such as 9, goes to b.b with its tag so the loop moves on
                    // to the next field without failing.
                    com.google.android.gms.common.internal.safeparcel.b.b(in, readInt);
                    break;
            }
        }
        // This runs once the loop has stopped at or beyond end and receives end to compare
        // against.
        com.google.android.gms.common.internal.safeparcel.b.u(in, end);
        // If versionCode is below 2, iBinder becomes the account source and account is ignored.
        return new bd(versionCode, sessionId, serviceType, packageName, iBinder, scopes, extras, account, features);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray only allocates; its slots stay null until filled.
        return new bd[size];
    }
}
