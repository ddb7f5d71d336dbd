// Stand-in for the Play-services internal com.google.android.gms.location.places.ui.a_2: only what the vendored files call.
package com.google.android.gms.location.places.ui;

public class a_2 {
    public static com.google.android.gms.location.places.b a(Object p0, android.content.Intent p1) {
        return null;
    }
    public static com.google.android.gms.common.add.api.Status b(Object p0, android.content.Intent p1) {
        return null;
    }
    public static class a_3 {
        public a_3(int p0) {
        }
    }
}
