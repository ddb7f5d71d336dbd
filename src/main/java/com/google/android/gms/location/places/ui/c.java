/*
 * Static helpers that read an activity result Intent: c returns the place stored under extra
 * selected_place via PlaceEntity.CREATOR, and d returns the Status stored under status via
 * Status.CREATOR. Each first passes data, then context, to ad.a along with a not-null message.
 * context is used for nothing else.
 */
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ad;
import com.google.android.gms.location.places.internal.PlaceEntity;

/**
 * Defines helper methods to parse the intent which is used to pick up place
 */
class c
{
    public static com.google.android.gms.location.places.b c(Context context, Intent data)
    {
        ad.a(data, "intent must not be null");
        ad.a(context, "context must not be null");
        return com.google.android.gms.common.internal.safeparcel.e.a(data, "selected_place", PlaceEntity.CREATOR);
    }

    public static Status d(Context context, Intent data)
    {
        ad.a(data, "intent must not be null");
        ad.a(context, "context must not be null");
        return com.google.android.gms.common.internal.safeparcel.e.a(data, "status", Status.CREATOR);
    }
}
