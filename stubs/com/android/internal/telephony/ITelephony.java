// Stand-in for Android's hidden ITelephony binder interface with endCall(), which SDK 35's lacks.
package com.android.internal.telephony;

public interface ITelephony {
    boolean endCall();
}
