/*
 * Declares the single-method interface served under the ICorrelationIdProvider descriptor by akd
 * and ake; its method returns a long.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface akc extends IInterface {
  long b();
}
