/*
 * Click handler for the search button and input: it calls the fragment's b() only while d is
 * false, which blocks a second launch.
 */
package com.google.android.gms.location.places.ui;

import android.view.View;

final class e implements View.OnClickListener
{
    private SupportPlaceAutocompleteFragment a;

    e(SupportPlaceAutocompleteFragment supportPlaceAutocompleteFragment)
    {
        a = supportPlaceAutocompleteFragment;
    }

    @Override
    public final void onClick(View v)
    {
        if (!a.d)
        {
            a.b();
        }
    }
}
