/*
 * Parcelable record of six values: client package name, locale string, optional account and client
 * names, an API version and flags. The constructors that take a Locale store locale.toString() and
 * take the version from the static GoogleApiAvailability.a. r creates one this way for each client
 * it builds. writeToParcel emits numbered fields, and n reads them back into the six-argument
 * constructor. equals and hashCode cover all six fields, while toString prints only the four
 * strings.
 */
package com.google.android.gms.location.places.internal;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.aa;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.d;

import java.util.Arrays;
import java.util.Locale;

public final class m extends AbstractSafeParcelable
{
    /**
     * Unparcels through n, whose field ids must match those used in writeToParcel.
     */
    public static final Parcelable.Creator<m> CREATOR = new n();
    private static m a = new m("com.google.android.gms", Locale.getDefault(), null);
    private String b;
    private String c_3;
    private String d_3;
    private String e;
    private int f;
    private int g;

    public m(String clientPackageName,
             String locale,
             String accountName,
             String gCoreClientName,
             int apiVersion,
             int flags)
    {
        this.b = clientPackageName;
        this.c_3 = locale;
        this.d_3 = accountName;
        this.e = gCoreClientName;
        this.f = apiVersion;
        this.g = flags;
    }

    private m(String clientPackageName,
              Locale locale,
              String accountName)
    {
        this(clientPackageName, locale.toString(), null, null, GoogleApiAvailability.a, 0);
    }

    public m(String clientPackageName,
             Locale locale,
             String accountName,
             String gCoreClientName,
             int flags)
    {
        this(clientPackageName,
             locale.toString(),
             accountName,
             gCoreClientName,
             GoogleApiAvailability.a, flags);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null)
        {
            return false;
        }
        if (!(o instanceof m))
        {
            return false;
        }
        m other = (m) o;
        // d_3 and e, which constructors can set to null, are compared through aa.a instead of
        // equals.
        return (f == other.f)
                && (g == other.g)
                && c_3.equals(other.c_3)
                && b.equals(other.b)
                && aa.a(d_3, other.d_3)
                && aa.a(e, other.e);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same six fields that equals compares, boxing f and g.
        return Arrays.hashCode(new Object[]{this.b,
                                            this.c_3, this.d_3, this.e, this.f, this.g});
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final String toString()
    {
        // Leaves out f and g, so instances that differ only in version or flags print alike.
        return aa.a(this)
                .a("clientPackageName", this.b)
                .a("locale", this.c_3)
                .a("accountName", this.d_3)
                .a("gCoreClientName", this.e)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Ids 1–4, 6 and 7 are written, with no id 5. The value from d.a(parcel) is handed back to
        // d.a after the last field.
        int position = d.a(parcel);
        d.a(parcel, 1, this.b, false);
        d.a(parcel, 2, this.c_3, false);
        d.a(parcel, 3, this.d_3, false);
        d.a(parcel, 4, this.e, false);
        d.a(parcel, 6, this.f);
        d.a(parcel, 7, this.g);
        d.a(parcel, position);
    }
}
