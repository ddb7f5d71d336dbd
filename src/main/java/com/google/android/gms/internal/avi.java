/*
 * Remote interface of 15 calls that avj serves under codes 2 to 16. Unlike avf it has no double
 * getter, and its IObjectWrapper getter k comes before its akk getter l.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface avi extends IInterface{
    String a();

    List b();

    String c();

    aoo d();

    String e();

    String f();

    void g();

    void a(com.google.android.gms.dynamic.IObjectWrapper remoteObject);

    void b(com.google.android.gms.dynamic.IObjectWrapper remoteObject);

    boolean h();

    void c(com.google.android.gms.dynamic.IObjectWrapper remoteObject);

    boolean i();

    Bundle j();

    com.google.android.gms.dynamic.IObjectWrapper k();

    akk l();
}
