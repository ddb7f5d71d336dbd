// Stand-in for the Maps SDK internal com.google.android.gms.maps.model.internal.IPolylineDelegate: only what the vendored files call.
package com.google.android.gms.maps.model.internal;

public interface IPolylineDelegate extends android.os.IInterface {
    void a();
    void a(float p0);
    void a(int p0);
    void a(com.google.android.gms.dynamic.IObjectWrapper p0);
    void a(com.google.android.gms.maps.model.Cap p0);
    void a(java.util.List<com.google.android.gms.maps.model.LatLng> p0);
    void a(boolean p0);
    boolean a(IPolylineDelegate p0);
    String b();
    void b(float p0);
    void b(int p0);
    void b(com.google.android.gms.maps.model.Cap p0);
    void b(java.util.List<com.google.android.gms.maps.model.PatternItem> p0);
    void b(boolean p0);
    java.util.List<com.google.android.gms.maps.model.LatLng> c();
    void c(boolean p0);
    float d();
    int e();
    float f();
    boolean g();
    boolean h();
    int i();
    boolean j();
    com.google.android.gms.maps.model.Cap k();
    com.google.android.gms.maps.model.Cap l();
    int m();
    java.util.List<com.google.android.gms.maps.model.PatternItem> n();
    com.google.android.gms.dynamic.IObjectWrapper o();
}
