/*
 * Accumulates a hash over a chain of values. Each add multiplies the running hash by 31 and adds
 * the value's share, with null counted as 0 and booleans as 1 or 0, so the order of calls changes
 * the result.
 */
package com.google.android.gms.auth.api.signin.internal;

public final class HashCodeBuilder {
   private static int PRIME = 31;
   private int hash = 1;

   public HashCodeBuilder() {
      super();
   }

   public final int getHash() {
      return this.hash;
   }

   public final HashCodeBuilder addObject(Object object) {
      int current = this.hash;
      int prime = PRIME;
      int value;
      if(object == null) {
         value = 0;
      } else {
         value = object.hashCode();
      }

      // Example: starting from 1, addBoolean(true) gives 1*31+1 = 32, then addObject(null) gives
      // 32*31+0 = 992. Larger values wrap on int overflow.
      this.hash = current * prime + value;
      return this;
   }

   public final HashCodeBuilder addBoolean(boolean flag) {
      int current = this.hash;
      int prime = PRIME;
      byte value;
      if(flag) {
         value = 1;
      } else {
         value = 0;
      }

      this.hash = current * prime + value;
      return this;
   }
}
