/*
 * Holds a signed-in account's profile fields, token values, expiry time, granted scopes and a
 * version code, and moves them between three forms: the object, a JSON string and a parcel. The
 * static a(String) builds an account from JSON, and the private i() builds JSON back. equals and
 * hashCode both compare that JSON text. writeToParcel writes the fields under ids 1 to 12, and the
 * creator b reads them back by the same ids.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.ad;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR;
    private static com.google.android.gms.common.util.Clock a;
    /**
     * Used by i() to sort the scopes, so the JSON, and with it equals and hashCode, does not
     * depend on list order.
     */
    private static Comparator<Scope> n;
    private String f;
    private String e_3;
    private String m;
    private String l;
    private String c;
    private String d_3;
    private String h;
    private List<Scope> k;
    private long i;
    private String j;
    private Uri g;
    /**
     * Version code; it is written to the parcel as field 1 but left out of the JSON, so it plays
     * no part in equals.
     */
    private int b;

    static {
        a = DefaultClock.d();
        n = new a_2();
        CREATOR = new b();
    }

    /**
     * Stores every argument as given. The scope list is kept by reference, so when i() sorts it
     * later, the caller's list is reordered too.
     */
    GoogleSignInAccount(int versionCode, String id, String tokenId, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTime, String obfuscatedIdentifier, List<Scope> list, String givenName, String familyName) {
        this.b = versionCode;
        this.c = id;
        this.d_3 = tokenId;
        this.e_3 = email;
        this.f = displayName;
        this.g = photoUrl;
        this.h = serverAuthCode;
        this.i = expirationTime;
        this.j = obfuscatedIdentifier;
        this.k = list;
        this.l = givenName;
        this.m = familyName;
    }

    public static GoogleSignInAccount a(String jsonStr) throws JSONException {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        String photoUrlString = json.optString("photoUrl", null);
        // An absent or empty photoUrl gives a null Uri, not an empty one.
        Uri photoUrl = !TextUtils.isEmpty(photoUrlString) ? Uri.parse(photoUrlString) : null;
        // i() stores expirationTime as a number; getString coerces it to text, so 1500 comes back
        // as "1500" and parses to 1500L.
        long expiration = Long.parseLong(json.getString("expirationTime"));
        Set scopes = new HashSet();
        JSONArray scopeArray = json.getJSONArray("grantedScopes");
        int length = scopeArray.length();
        for (int i = 0; i < length; i++) {
            scopes.add(new Scope(scopeArray.getString(i)));
        }
        // Unlike the other text fields, a missing id becomes an empty string, not null, because
        // this optString has no fallback argument.
        String id = json.optString("id");
        String tokenId = json.optString("tokenId", null);
        String email = json.optString("email", null);
        String displayName = json.optString("displayName", null);
        String givenName = json.optString("givenName", null);
        String familyName = json.optString("familyName", null);
        Long boxedExpiration = Long.valueOf(expiration);
        String obfuscatedIdentifier = json.getString("obfuscatedIdentifier");
        Long expirationTime = boxedExpiration == null ? Long.valueOf(a.a() / 1000) : boxedExpiration;
        // The version code is fixed at 3, and serverAuthCode is passed as null and then read on
        // the next line.
        GoogleSignInAccount account = new GoogleSignInAccount(3, id, tokenId, email, displayName, photoUrl, null, expirationTime, ad.a(obfuscatedIdentifier), new ArrayList(ad.a(scopes)), givenName, familyName);
        account.h = json.optString("serverAuthCode", null);
        return account;
    }

    private final JSONObject i() {
        JSONObject json = new JSONObject();
        try {
            if (a() != null) {
                json.put("id", a());
            }
            if (b() != null) {
                json.put("tokenId", b());
            }
            if (c() != null) {
                json.put("email", c());
            }
            if (d() != null) {
                json.put("displayName", d());
            }
            if (e() != null) {
                json.put("givenName", e());
            }
            if (f() != null) {
                json.put("familyName", f());
            }
            if (g() != null) {
                json.put("photoUrl", g().toString());
            }
            if (h() != null) {
                json.put("serverAuthCode", h());
            }
            json.put("expirationTime", i);
            json.put("obfuscatedIdentifier", j);
            JSONArray scopeArray = new JSONArray();
            // Sorts k in place with n, so the stored list itself is reordered each time i() runs;
            // two accounts holding the same scopes in different orders still produce the same
            // text.
            Collections.sort(k, n);
            Iterator it = k.iterator();
            while (it.hasNext()) {
                scopeArray.put(((Scope) it.next()).a());
            }
            json.put("grantedScopes", scopeArray);
            return json;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public String a() {
        return c;
    }

    public String b() {
        return d_3;
    }

    public String c() {
        return e_3;
    }

    public String d() {
        return f;
    }

    public String e() {
        return l;
    }

    /**
     * Builds the JSON for both objects on every call; a non-account argument, including null,
     * gives false.
     */
    public boolean equals(Object o) {
        return !(o instanceof GoogleSignInAccount) ? false : ((GoogleSignInAccount) o).i().toString().equals(i().toString());
    }

    public String f() {
        return m;
    }

    public Uri g() {
        return g;
    }

    public String h() {
        return h;
    }

    /**
     * Hashes the same JSON text that equals compares, so equal accounts get equal hashes.
     */
    public int hashCode() {
        return i().toString().hashCode();
    }

    /**
     * The field ids 1 to 12 here must match the case labels in b.createFromParcel. The int from
     * the first d.a call is handed to the last d.a call, after all twelve fields are written.
     */
    public void writeToParcel(Parcel out, int flags) {
        int a = d.a(out);
        d.a(out, 1, b);
        d.a(out, 2, a(), false);
        d.a(out, 3, b(), false);
        d.a(out, 4, c(), false);
        d.a(out, 5, d(), false);
        d.a(out, 6, g(), flags, false);
        d.a(out, 7, h(), false);
        d.a(out, 8, i);
        d.a(out, 9, j, false);
        d.c(out, 10, k, false);
        d.a(out, 11, e(), false);
        d.a(out, 12, f(), false);
        d.a(out, a);
    }
}
