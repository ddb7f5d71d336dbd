// Stand-in for Play services' com.google.android.gms.location.places.ui.PlaceAutocomplete: only what the vendored files call.
package com.google.android.gms.location.places.ui;

public class PlaceAutocomplete extends c {
    /** getPlace */
    public static com.google.android.gms.location.places.b a(android.content.Context context, android.content.Intent data) {
        return c(context, data);
    }

    /** getStatus */
    public static com.google.android.gms.common.api.Status b(android.content.Context context, android.content.Intent data) {
        return d(context, data);
    }

    /** IntentBuilder: the mode, bounds, filter, initial query and origin of the autocomplete activity. */
    public static class IntentBuilder extends d {
        public IntentBuilder(int mode) {
            super("com.google.android.gms.location.places.ui.AUTOCOMPLETE");
            a.putExtra("mode", mode);
        }

        /**
         * This ignores the bounds, unlike the public IntentBuilder, which writes its bounds bias
         * into the intent.
         */
        public IntentBuilder a(com.google.android.gms.maps.model.LatLngBounds bounds) {
            return this;
        }

        public IntentBuilder a(com.google.android.gms.location.places.AutocompleteFilter filter) {
            a.putExtra("filter", filter);
            return this;
        }

        public IntentBuilder a(String initialQuery) {
            a.putExtra("initial_query", initialQuery);
            return this;
        }

        public IntentBuilder a(int origin) {
            a.putExtra("origin", origin);
            return this;
        }
    }
}
