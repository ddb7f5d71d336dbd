/*
 * Parcelable filter holding a query-predictions flag, a list of type codes, a country code and a
 * version code. The constructor derives typeFilter from the list and normalizes the flag by
 * version. equals and hashCode use only typeFilter, the flag and the country, and ignore the rest
 * of the list and the version. writeToParcel stores fields 1, 2, 3 and 1000, the same numbers that
 * f reads back into this constructor.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.aa;
import com.google.android.gms.common.internal.safeparcel.d;

import java.util.Arrays;
import java.util.List;

public class AutocompleteFilter extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<AutocompleteFilter> CREATOR = new f();
    private int typeFilter;
    private String countryCode;
    private int a;
    private boolean includeQueryPredictions;
    private List<Integer> c;

    AutocompleteFilter(int versionCode, boolean includeQueryPredictions, List<Integer> types, String countryCode) {
        this.a = versionCode;
        this.c = types;
        // typeFilter is the first list entry, or 0 when the list is null or empty. For example,
        // types [34, 5] give 34.
        this.typeFilter = (types != null && !types.isEmpty()) ? types.iterator().next().intValue() : 0;
        this.countryCode = countryCode;
        // Versions up to 0 carry this flag inverted.
        if (versionCode <= 0) {
            this.includeQueryPredictions = includeQueryPredictions ? false : true;
        } else {
            this.includeQueryPredictions = includeQueryPredictions;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompleteFilter)) {
            return false;
        }
        AutocompleteFilter autocompleteFilter = (AutocompleteFilter) obj;
        // Only the first type takes part, so filters built with [34, 5] and [34] are equal when
        // flag and country match.
        return this.typeFilter == autocompleteFilter.typeFilter && this.includeQueryPredictions == autocompleteFilter.includeQueryPredictions && (this.countryCode == null ? autocompleteFilter.countryCode == null : this.countryCode.equals(autocompleteFilter.countryCode));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.includeQueryPredictions), Integer.valueOf(this.typeFilter), this.countryCode});
    }

    @Override
    public String toString() {
        return aa.a(this).a("includeQueryPredictions", this.includeQueryPredictions).a("typeFilter", this.typeFilter).a("country", this.countryCode).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = d.a(parcel);
        d.a(parcel, 1, this.includeQueryPredictions);
        d.a(parcel, 2, this.c, false);
        d.a(parcel, 3, this.countryCode, false);
        // The version is written under field 1000 so that f can hand it back to the constructor,
        // where it decides whether the flag is inverted.
        d.a(parcel, 1000, this.a);
        d.a(parcel, start);
    }
}
