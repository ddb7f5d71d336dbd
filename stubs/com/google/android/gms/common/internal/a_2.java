// Stand-in for the Play-services internal com.google.android.gms.common.internal.a_2 (AccountAccessor): only what the vendored files call.
package com.google.android.gms.common.internal;

public class a_2 {
    public static android.accounts.Account a(l accessor) {
        return null;
    }
}
