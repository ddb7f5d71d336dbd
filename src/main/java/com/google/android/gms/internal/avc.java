/*
 * Generic callback with a single method that receives one value of type T.
 */
package com.google.android.gms.internal;

public interface avc<T>{
    void a(T t);
}
