/*
 * GoogleApiClient whose five overridden methods each throw one UnsupportedOperationException built
 * once in the constructor with the caller's message. Because the exception is created there, its
 * stack trace points at the construction site rather than at the failing call, and every throw
 * reuses the same instance.
 */
package com.google.android.gms.internal;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class pe extends com.google.android.gms.common.api.GoogleApiClient {
   private final UnsupportedOperationException a;

   public pe(String message) {
      this.a = new UnsupportedOperationException(message);
   }

   @Override
   public void registerConnectionFailedListener(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener callback) {
      throw this.a;
   }

   @Override
   public void connect() {
      throw this.a;
   }

   @Override
   public void unregisterConnectionFailedListener(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener callback) {
      throw this.a;
   }

   @Override
   public void disconnect() {
      throw this.a;
   }

   @Override
   public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
      throw this.a;
   }
}
