/*
 * Turns a parcel into an ar object. createFromParcel takes an end position from b.a, then reads
 * one int header at a time, masks out its field id, and lets a switch pick the reader for that
 * field's type, storing each result in one of 50 locals. After the loop, b.u is called with the
 * same end, and all 50 locals go to the ar constructor in a single call. newArray supplies the
 * typed array that a Parcelable.Creator must also provide. The locals are the only state, so
 * nothing is kept between calls.
 */
package com.google.android.gms.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.b;

import java.util.ArrayList;

/**
 * Rebuilds an ar from a parcel by reading tagged fields until the end position.
 */
public final class at implements Parcelable.Creator {
    /**
     * The declared return type is Object, but every call builds and returns a new ar and shares no
     * state with any other call.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is computed once, before the first header is read, and bounds the loop below. The
        // loop stops only when the data position reaches end, so every branch has to move the
        // position forward.
        int end = b.a(parcel);
        // A field missing from the parcel keeps its default here: 0, 0.0f, 0L, false or null.
        int intField1 = 0;
        Bundle bundleField2 = null;
        aih parcelableField3 = null;
        ail parcelableField4 = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        ka parcelableField11 = null;
        Bundle bundleField12 = null;
        int intField13 = 0;
        ArrayList<String> stringListField14 = null;
        Bundle bundleField15 = null;
        boolean flagField16 = false;
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        long longField25 = 0;
        String stringField26 = null;
        ArrayList<String> stringListField27 = null;
        String stringField28 = null;
        aoj parcelableField29 = null;
        ArrayList<String> stringListField30 = null;
        long longField31 = 0;
        String stringField33 = null;
        float floatField34 = 0.0f;
        // flagField40 sits between floatField34 and intField35 to match its slot in the ar
        // constructor call, not its field id.
        boolean flagField40 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean flagField37 = false;
        boolean flagField38 = false;
        String stringField39 = null;
        String stringField41 = null;
        boolean flagField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        akq parcelableField46 = null;
        boolean flagField47 = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean flagField52 = false;
        ArrayList<Integer> intListField53 = null;
        String stringField54 = null;
        ArrayList<String> stringListField55 = null;
        // Fields may come in any order; a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            // readInt consumes the 4-byte header. The full header, not just the masked id, is then
            // passed to whichever read call the switch picks.
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                // For example, a header of 0x00080005 masks to 5 and fills stringField5.
                case 1:
                    // A header read as -65535, which is 0xFFFF0001, still masks to 1, because the
                    // mask drops the upper 16 bits and the sign with them. Every int field (ids 1,
                    // 13, 18, 19, 35, 36 and 43) is read with b.e.
                    intField1 = b.e(parcel, readInt);
                    break;
                case 2:
                    // Bundle fields 2, 12, 15, 44 and 48 all use b.n.
                    bundleField2 = b.n(parcel, readInt);
                    break;
                case 3:
                    // Nested objects are read by b.a with the matching CREATOR, so each field's
                    // declared type decides which creator builds it. Ids 3, 4, 6, 7, 11, 29 and 46
                    // are read this way.
                    parcelableField3 = b.a(parcel, readInt, aih.CREATOR);
                    break;
                case 4:
                    parcelableField4 = b.a(parcel, readInt, ail.CREATOR);
                    break;
                case 5:
                    // All 15 string fields, from id 5 up to id 54, are read with b.l.
                    stringField5 = b.l(parcel, readInt);
                    break;
                case 6:
                    applicationInfo = b.a(parcel, readInt, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = b.a(parcel, readInt, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = b.l(parcel, readInt);
                    break;
                case 9:
                    stringField9 = b.l(parcel, readInt);
                    break;
                case 10:
                    stringField10 = b.l(parcel, readInt);
                    break;
                case 11:
                    parcelableField11 = b.a(parcel, readInt, ka.CREATOR);
                    break;
                case 12:
                    bundleField12 = b.n(parcel, readInt);
                    break;
                case 13:
                    intField13 = b.e(parcel, readInt);
                    break;
                case 14:
                    // String lists 14, 27, 30 and 55 use b.t. Id 53 is the only Integer list and
                    // uses b.s instead.
                    stringListField14 = b.t(parcel, readInt);
                    break;
                case 15:
                    bundleField15 = b.n(parcel, readInt);
                    break;
                case 16:
                    // Boolean fields 16, 37, 38, 40, 42, 47 and 52 are read with b.c.
                    flagField16 = b.c(parcel, readInt);
                    break;
                case 18:
                    intField18 = b.e(parcel, readInt);
                    break;
                case 19:
                    intField19 = b.e(parcel, readInt);
                    break;
                case 20:
                    // Floats 20 and 34 use b.h, while longs 25 and 31 use b.f.
                    floatField20 = b.h(parcel, readInt);
                    break;
                case 21:
                    stringField21 = b.l(parcel, readInt);
                    break;
                case 25:
                    longField25 = b.f(parcel, readInt);
                    break;
                case 26:
                    stringField26 = b.l(parcel, readInt);
                    break;
                case 27:
                    stringListField27 = b.t(parcel, readInt);
                    break;
                case 28:
                    stringField28 = b.l(parcel, readInt);
                    break;
                case 29:
                    parcelableField29 = b.a(parcel, readInt, aoj.CREATOR);
                    break;
                case 30:
                    stringListField30 = b.t(parcel, readInt);
                    break;
                case 31:
                    longField31 = b.f(parcel, readInt);
                    break;
                case 33:
                    stringField33 = b.l(parcel, readInt);
                    break;
                case 34:
                    floatField34 = b.h(parcel, readInt);
                    break;
                case 35:
                    intField35 = b.e(parcel, readInt);
                    break;
                case 36:
                    intField36 = b.e(parcel, readInt);
                    break;
                case 37:
                    flagField37 = b.c(parcel, readInt);
                    break;
                case 38:
                    flagField38 = b.c(parcel, readInt);
                    break;
                case 39:
                    stringField39 = b.l(parcel, readInt);
                    break;
                case 40:
                    flagField40 = b.c(parcel, readInt);
                    break;
                case 41:
                    stringField41 = b.l(parcel, readInt);
                    break;
                case 42:
                    flagField42 = b.c(parcel, readInt);
                    break;
                case 43:
                    intField43 = b.e(parcel, readInt);
                    break;
                case 44:
                    bundleField44 = b.n(parcel, readInt);
                    break;
                case 45:
                    stringField45 = b.l(parcel, readInt);
                    break;
                case 46:
                    parcelableField46 = b.a(parcel, readInt, akq.CREATOR);
                    break;
                case 47:
                    flagField47 = b.c(parcel, readInt);
                    break;
                case 48:
                    bundleField48 = b.n(parcel, readInt);
                    break;
                case 49:
                    stringField49 = b.l(parcel, readInt);
                    break;
                case 50:
                    stringField50 = b.l(parcel, readInt);
                    break;
                case 51:
                    stringField51 = b.l(parcel, readInt);
                    break;
                case 52:
                    flagField52 = b.c(parcel, readInt);
                    break;
                case 53:
                    intListField53 = b.s(parcel, readInt);
                    break;
                case 54:
                    stringField54 = b.l(parcel, readInt);
                    break;
                case 55:
                    stringListField55 = b.t(parcel, readInt);
                    break;
                // Ids with no case, such as 17, 22 to 24 and 32, go to b.b and are not stored.
                default:
                    // Any id not listed, including ids above 55, lands here, so the switch itself
                    // rejects no field id.
                    b.b(parcel, readInt);
                    break;
            }
        }
        // b.u runs exactly once, after the loop and before ar is built, with the same end that was
        // taken at the start.
        b.u(parcel, end);
        // Arguments do not follow field-id order, since flagField40 comes before intField35.
        // Swapping two arguments of the same type would still compile but swap their values.
        return new ar(intField1, bundleField2, parcelableField3, parcelableField4, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, parcelableField11, bundleField12, intField13, stringListField14, bundleField15, flagField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, stringListField27, stringField28, parcelableField29, stringListField30, longField31, stringField33, floatField34, flagField40, intField35, intField36, flagField37, flagField38, stringField39, stringField41, flagField42, intField43, bundleField44, stringField45, parcelableField46, flagField47, bundleField48, stringField49, stringField50, stringField51, flagField52, intListField53, stringField54, stringListField55);
    }

    /**
     * Parcelable.Creator requires this array form alongside createFromParcel. The elements are
     * typed ar, even though the return type is Object[].
     */
    @Override
    public final Object[] newArray(int size) {
        // Entries start as null; a negative size throws NegativeArraySizeException.
        return new ar[size];
    }
}
