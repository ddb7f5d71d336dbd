/*
 * Clear button click handler: it sets the fragment's text to "", and a(CharSequence) then hides
 * the clear button.
 */
package com.google.android.gms.location.places.ui;

import android.view.View;

final class f implements View.OnClickListener
{
    private SupportPlaceAutocompleteFragment a;

    f(SupportPlaceAutocompleteFragment supportPlaceAutocompleteFragment)
    {
        a = supportPlaceAutocompleteFragment;
    }

    @Override
    public final void onClick(View v)
    {
        a.a("");
    }
}
