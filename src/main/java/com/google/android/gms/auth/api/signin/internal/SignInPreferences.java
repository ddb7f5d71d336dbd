/*
 * Reads the default signed-in account and its sign-in options from one SharedPreferences file,
 * shared through a lazily created singleton. Both getters first look up the account id stored
 * under defaultGoogleSignInAccount. They then read a second entry keyed by a prefix, a colon and
 * that id, and parse its JSON. An empty id, a missing entry or JSON that fails to parse all yield
 * null. Every preference read goes through readString, which holds the instance lock only for that
 * single read.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.ad;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInPreferences {
   private static SignInPreferences instance;
   /**
    * Guards creation of instance, so concurrent first calls build only one object.
    */
   private static final Lock instanceLock = new ReentrantLock();
   private final Lock lock = new ReentrantLock();
   private final SharedPreferences preferences;

   private SignInPreferences(Context context) {
      super();
      this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
   }

   private final GoogleSignInAccount loadAccount(String id) {
      GoogleSignInAccount account = null;
      if(!TextUtils.isEmpty(id)) {
         String key = buildKey("googleSignInAccount", id);
         String json = this.readString(key);
         if(json != null) {
            try {
               account = GoogleSignInAccount.a(json);
            } catch (JSONException e) {
               // unparsable entries are treated as absent
            }
         }
      }

      return account;
   }

   public static SignInPreferences getInstance(Context context) {
      ad.a(context);
      instanceLock.lock();

      try {
         if(instance == null) {
            // The application context is kept instead of the caller's, so the singleton holds no
            // Activity. On later calls the context is used only for the ad.a call.
            instance = new SignInPreferences(context.getApplicationContext());
         }

         return instance;
      } finally {
         instanceLock.unlock();
      }
   }

   private static String buildKey(String prefix, String id) {
      String separator = String.valueOf(":");
      int prefixLength = String.valueOf(prefix).length();
      int separatorLength = String.valueOf(separator).length();
      int idLength = String.valueOf(id).length();
      // Joins prefix, colon and id; for example, googleSignInOptions and abc give
      // googleSignInOptions:abc. The builder is presized to the sum of the three lengths.
      return new StringBuilder(prefixLength + separatorLength + idLength).append(prefix).append(separator).append(id).toString();
   }

   private final GoogleSignInOptions loadOptions(String id) {
      GoogleSignInOptions options = null;
      if(!TextUtils.isEmpty(id)) {
         String key = buildKey("googleSignInOptions", id);
         String json = this.readString(key);
         if(json != null) {
            try {
               options = GoogleSignInOptions.a(json);
            } catch (JSONException e) {
               // unparsable entries are treated as absent
            }
         }
      }

      return options;
   }

   private final String readString(String key) {
      this.lock.lock();

      try {
         return this.preferences.getString(key, null);
      } finally {
         this.lock.unlock();
      }
   }

   public final GoogleSignInAccount getDefaultAccount() {
      String id = this.readString("defaultGoogleSignInAccount");
      return this.loadAccount(id);
   }

   public final GoogleSignInOptions getDefaultOptions() {
      String id = this.readString("defaultGoogleSignInAccount");
      return this.loadOptions(id);
   }
}
