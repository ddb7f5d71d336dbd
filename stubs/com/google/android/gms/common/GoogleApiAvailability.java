// Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailability: only what the vendored files call.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    /** the client's version code */
    public static final int a = 0;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability a() {
        return INSTANCE;
    }

    /** isGooglePlayServicesAvailable, as the availability stand-in answers it */
    public int a(android.content.Context context) {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
    }

    /** showErrorDialogFragment: the stand-in has no error dialogs. */
    public void a(android.app.Activity activity, int errorCode, int requestCode) {
    }

    /** verifyGooglePlayServicesIsAvailable */
    public static void c(android.content.Context context) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (status != 0) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
    }
}
