package com.google.android.gms.internal;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Every method throws the same exception, built once in the constructor, so its stack trace points
 * to where this object was created.
 */
public class pe extends com.google.android.gms.common.api.GoogleApiClient {
   private final UnsupportedOperationException a;

   public pe(String message) {
      this.a = new UnsupportedOperationException(message);
   }

   @Override
   public void a(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener callback) {
      throw this.a;
   }

   @Override
   public void b() {
      throw this.a;
   }

   @Override
   public void b(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener callback) {
      throw this.a;
   }

   @Override
   public void c() {
      throw this.a;
   }

   @Override
   public void a(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
      throw this.a;
   }
}
