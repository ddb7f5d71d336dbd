/*
 * Search box that hands place picking to a separate autocomplete activity and reports the outcome.
 * onCreateView wires e to the search button and input, and f to the clear button. A click runs
 * b(), which starts an intent built from e, f and the current text, using request code 30421.
 * onActivityResult clears d and sends the picked place or a Status to g. View fields are set only
 * between onCreateView and onDestroyView.
 */
package com.google.android.gms.location.places.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

public class SupportPlaceAutocompleteFragment extends Fragment
{
    /**
     * May stay null, and callbacks are then skipped.
     */
    private b g;
    /**
     * True from a successful launch in b() until onActivityResult runs; e ignores clicks while it
     * is set.
     */
    boolean d;
    private LatLngBounds e;
    private AutocompleteFilter f;
    private View a;
    private View b_3;
    private EditText c_3;

    /**
     * Visibility 0 (View.VISIBLE) shows the clear button and 8 (View.GONE) hides it, so empty text
     * such as "" hides it.
     */
    private void a()
    {
        boolean hasText = true;
        if (c_3.getText().toString().isEmpty())
        {
            hasText = false;
        }
        b_3.setVisibility(hasText ? 0 : 8);
    }

    final void b()
    {
        // Stays -1 unless a Play services exception supplies a code; only then is
        // GoogleApiAvailability called, with request code 30422.
        int errorCode = -1;
        try
        {
            android.content.Intent localIntent = new PlaceAutocomplete.IntentBuilder(2)
                    .a(e).a(f).a(c_3.getText().toString()).a(1).a(getActivity());
            // d is set only after the builder succeeds, so an exception leaves it false and the
            // next click can retry.
            d = true;
            this.startActivityForResult(localIntent, 30421);
        }
        catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException exception)
        {
            errorCode = exception.a();
            Log.e("Places",
                    "Could not open autocomplete activity",
                    exception);
        }
        catch (com.google.android.gms.common.GooglePlayServicesRepairableException exception)
        {
            errorCode = exception.a;
            Log.e("Places",
                    "Could not open autocomplete activity",
                    exception);
        }
        if (errorCode != -1)
        {
            com.google.android.gms.common.GoogleApiAvailability.a().a(getActivity(), errorCode, 30422);
        }
    }

    public void a(b listener)
    {
        g = listener;
    }

    public void a(CharSequence text)
    {
        c_3.setText(text);
        a();
    }

    /**
     * The hint also becomes the search button's content description.
     */
    public void b(CharSequence hint)
    {
        c_3.setHint(hint);
        a.setContentDescription(hint);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cleared for every request code, not only 30421.
        d = false;
        if (requestCode == 30421)
        {
            // -1 is Activity.RESULT_OK. The listener hears about the place before the place's a()
            // text replaces the input.
            if (resultCode == -1)
            {
                com.google.android.gms.location.places.b place = PlaceAutocomplete.a(getActivity(), data);
                if (g != null)
                {
                    g.a(place);
                }
                a(place.a().toString());
            }
            else if (resultCode == 2)
            {
                // Code 2 passes a Status to the listener and leaves the input text unchanged.
                Status status = PlaceAutocomplete.b(getActivity(), data);
                if (g != null)
                {
                    g.a(status);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(com.tracker.locator.mobilenumber.R.layout.place_autocomplete_fragment, container, false);
        this.a = content.findViewById(com.tracker.locator.mobilenumber.R.id.place_autocomplete_search_button);
        this.b_3 = content.findViewById(com.tracker.locator.mobilenumber.R.id.place_autocomplete_clear_button);
        this.c_3 = (EditText)content.findViewById(com.tracker.locator.mobilenumber.R.id.place_autocomplete_search_input);
        e listener = new e(this);
        this.a.setOnClickListener(listener);
        this.c_3.setOnClickListener(listener);
        this.b_3.setOnClickListener(new f(this));
        a();
        return content;
    }

    @Override
    public void onDestroyView() {
        // Dropping these references lets the destroyed views be garbage-collected while the
        // fragment lives on.
        this.a = null;
        this.b_3 = null;
        this.c_3 = null;
        super.onDestroyView();
    }

}
