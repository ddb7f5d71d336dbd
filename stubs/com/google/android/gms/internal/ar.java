// Stand-in for the Play-services internal com.google.android.gms.internal.ar: only what the vendored files call.
package com.google.android.gms.internal;

public class ar {
    public int a;
    /**
     * The constructor drops every argument and leaves a at zero, unlike the real parcel, which
     * keeps them.
     */
    public ar(int p0, android.os.Bundle p1, com.google.android.gms.internal.aih p2, com.google.android.gms.internal.ail p3, String p4, android.content.pm.ApplicationInfo p5, android.content.pm.PackageInfo p6, String p7, String p8, String p9, com.google.android.gms.internal.ka p10, android.os.Bundle p11, int p12, java.util.ArrayList<String> p13, android.os.Bundle p14, boolean p15, int p16, int p17, float p18, String p19, long p20, String p21, java.util.ArrayList<String> p22, String p23, com.google.android.gms.internal.aoj p24, java.util.ArrayList<String> p25, long p26, String p27, float p28, boolean p29, int p30, int p31, boolean p32, boolean p33, String p34, String p35, boolean p36, int p37, android.os.Bundle p38, String p39, com.google.android.gms.internal.akq p40, boolean p41, android.os.Bundle p42, String p43, String p44, String p45, boolean p46, java.util.ArrayList<Integer> p47, String p48, java.util.ArrayList<String> p49) {
    }
}
