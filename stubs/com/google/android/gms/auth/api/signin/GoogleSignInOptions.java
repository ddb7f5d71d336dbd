// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions: only what the vendored files call.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public GoogleSignInOptions(int p0, java.util.ArrayList p1, android.accounts.Account p2, boolean p3, boolean p4, boolean p5, String p6, String p7, java.util.ArrayList p8) {
    }
    public static com.google.android.gms.auth.api.signin.GoogleSignInOptions a(String p0) throws org.json.JSONException {
        return null;
    }
}
