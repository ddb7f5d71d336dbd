// Stand-in for Play services' com.google.android.gms.common.internal.AccountAccessor: only what the vendored files call.
package com.google.android.gms.common.internal;

public class AccountAccessor {
    public static android.accounts.Account a(l accessor) {
        return null;
    }
}
