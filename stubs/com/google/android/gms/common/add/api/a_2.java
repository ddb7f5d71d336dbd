// Stand-in for Play services' Api (obfuscated common.add.api.a_2): names an API that a GoogleApiClient is built with.
package com.google.android.gms.common.add.api;

public class a_2<O> {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }
}
