/*
 * Groups the deprecated StringResult, a Result that also exposes a string id.
 */
package com.google.android.gms.core.payload;

public interface ResultHolder {
   @Deprecated
   interface StringResult extends com.google.android.gms.common.api.Result {
      String getId();
   }
}
