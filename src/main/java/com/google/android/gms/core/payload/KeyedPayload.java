/*
 * Record of a name, a byte array and an int version, written to a Parcel under field ids 2, 3 and
 * 4, the ids KeyedPayloadCreator switches on.
 */
package com.google.android.gms.core.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.d;

public class KeyedPayload extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyedPayload> CREATOR = new KeyedPayloadCreator();
    public final String name;
    public final byte[] payload;
    public final int version;

    public KeyedPayload(String name, byte[] payload, int version) {
        super();
        this.name = name;
        // The array is stored as passed, not copied, so later changes by the caller show through
        // the public final field.
        this.payload = payload;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 2, this.name, false);
        d.a(parcel, 3, this.payload, false);
        d.a(parcel, 4, this.version);
        d.a(parcel, start);
    }
}
