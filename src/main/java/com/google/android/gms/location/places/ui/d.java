/*
 * Base builder for an Intent: the constructor sets the action and restricts the Intent to one
 * package. a(Activity) copies two values resolved from the activity theme into the primary_color
 * and primary_color_dark extras, then returns the same Intent object on every call.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

public class d
{
    protected final Intent a;

    public d(String action)
    {
        this.a = new Intent(action);
        this.a.setPackage("com.google.android.gms");
    }

    protected Intent a(Activity activity) throws com.google.android.gms.common.GooglePlayServicesRepairableException,
            com.google.android.gms.common.GooglePlayServicesNotAvailableException
    {
        Resources.Theme theme = activity.getTheme();
        TypedValue primaryColor = new TypedValue();
        TypedValue primaryColorDark = new TypedValue();
        // Each extra is added only if the theme resolves its attribute and the extra is not
        // already set, so values put there earlier win.
        if ((theme.resolveAttribute(16843827, primaryColor, true)) &&
            (!a.hasExtra("primary_color")))
        {
            a.putExtra("primary_color", primaryColor.data);
        }
        if ((theme.resolveAttribute(16843828, primaryColorDark, true))
                && (!a.hasExtra("primary_color_dark")))
        {
            a.putExtra("primary_color_dark", primaryColorDark.data);
        }
        com.google.android.gms.common.GoogleApiAvailability.a();
        com.google.android.gms.common.GoogleApiAvailability.c(activity);
        return a;
    }
}
