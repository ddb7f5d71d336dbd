/*
 * Rebuilds a GoogleSignInAccount from a parcel laid out by its writeToParcel. createFromParcel
 * takes an end position from the first b.a call. It then reads one int header at a time and sends
 * each value to a local variable chosen by field id, until the parcel position reaches that end.
 * Fields that never appear keep their defaults: null for objects and 0 for version and
 * expirationTime. All twelve values then go to the package-private constructor.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class b implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
        int version = 0;
        String id = null;
        String tokenId = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        long expirationTime = 0;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        // If an id appears twice, the later read overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header is passed on to its reader together with the parcel; for example,
            // 0x00120005 masks to 5 and fills displayName.
            int readInt = parcel.readInt();
            // The low 16 bits hold the field id.
            switch (0xffff & readInt) {
                case 1:
                    version = com.google.android.gms.common.internal.safeparcel.b.e(parcel, readInt);
                    break;
                case 2:
                    id = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 3:
                    tokenId = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 4:
                    email = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 5:
                    displayName = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 6:
                    photoUrl = com.google.android.gms.common.internal.safeparcel.b.a(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 8:
                    expirationTime = com.google.android.gms.common.internal.safeparcel.b.f(parcel, readInt);
                    break;
                case 9:
                    obfuscatedIdentifier = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 10:
                    grantedScopes = com.google.android.gms.common.internal.safeparcel.b.c(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    givenName = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                case 12:
                    familyName = com.google.android.gms.common.internal.safeparcel.b.l(parcel, readInt);
                    break;
                default:
                    // Ids outside 1 to 12 go to b.b and set no local variable, so they change
                    // nothing in the result.
                    com.google.android.gms.common.internal.safeparcel.b.b(parcel, readInt);
                    break;
            }
        }
        // Runs once the loop ends, with the same end position the loop used as its bound.
        com.google.android.gms.common.internal.safeparcel.b.u(parcel, validateObjectHeader);
        // The argument order matches field ids 1 to 12 one for one.
        return new GoogleSignInAccount(version, id, tokenId, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }
}
