/*
 * Remote interface of 17 calls that avg serves under codes 2 to 18 and avh sends. Its getters
 * return strings, a list, a double, booleans, a Bundle or binder-backed objects.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface avf extends IInterface{
    String a();

    List b();

    String c();

    aoo d();

    String e();

    double f();

    String g();

    String h();

    void i();

    void a(com.google.android.gms.dynamic.IObjectWrapper remoteObject);

    void b(com.google.android.gms.dynamic.IObjectWrapper remoteObject);

    boolean j();

    void c(com.google.android.gms.dynamic.IObjectWrapper remoteObject);

    boolean k();

    Bundle l();

    akk m();

    com.google.android.gms.dynamic.IObjectWrapper n();
}
