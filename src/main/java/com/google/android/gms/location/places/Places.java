/*
 * Static entry points for the places Api objects. GEO_DATA_API and PLACE_DETECTION_API are each
 * built from a name, a builder (t or internal.c) and its own Api.g key (e or f). The two keys are
 * separate instances that are never shared. c and d hold single instances of q and y, typed as the
 * interfaces a_2 and c.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.location.places.internal.q;
import com.google.android.gms.location.places.internal.r;
import com.google.android.gms.location.places.internal.t;
import com.google.android.gms.location.places.internal.y;

public class Places {
    private static com.google.android.gms.common.api.Api.g<r> e = new com.google.android.gms.common.api.Api.g<>();
    private static com.google.android.gms.common.api.Api.g<com.google.android.gms.location.places.internal.a_2> f = new com.google.android.gms.common.api.Api.g<>();
    public static final com.google.android.gms.common.api.Api<e> GEO_DATA_API = new com.google.android.gms.common.api.Api<>("Places.GEO_DATA_API", new t(), e);
    public static final com.google.android.gms.common.api.Api<e> PLACE_DETECTION_API = new com.google.android.gms.common.api.Api<>("Places.PLACE_DETECTION_API", new com.google.android.gms.location.places.internal.c(), f);
    public static final a_2 c = new q();
    public static final c d = new y();
}
