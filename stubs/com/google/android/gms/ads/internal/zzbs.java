// Stand-in for the Play-services internal com.google.android.gms.ads.internal.zzbs (the ads runtime's flags and pinger): only what the vendored files call.
package com.google.android.gms.ads.internal;

public class zzbs {
    public static Flags zzbL() {
        return new Flags();
    }

    public static Pinger zzbN() {
        return new Pinger();
    }

    public static class Flags {
        public <T> T a(com.google.android.gms.internal.aly<T> flag) {
            return null;
        }
    }

    public static class Pinger {
        public void a() {
        }
    }
}
