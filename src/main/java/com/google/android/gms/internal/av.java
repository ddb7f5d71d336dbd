/*
 * Holds many values as a parcelable object and writes each one under a fixed numeric field id. All
 * four public constructors delegate to the package-private one. The short forms set only d_3 (and
 * j). The long forms set most values, fix d_3 at -2 and keep an ar in O. writeToParcel reads O to
 * choose whether b travels as a plain string or wrapped in Q, and that choice changes b and Q on
 * the object itself.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.d;

import java.util.Collections;
import java.util.List;

@azt
public final class av extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<av> CREATOR = new aw();
    /**
     * Written as field 1; every public constructor stores 19 here, and only the package-private
     * constructor accepts another value.
     */
    private int P;
    public final String a;
    public String b;
    public final List<String> c;
    public final int d_3;
    public final List<String> e;
    public final long f;
    public final boolean g;
    public final long h;
    public final List<String> i;
    public final long j;
    public final int k;
    public final String l;
    public final long m;
    public final String n;
    public final boolean o;
    public final String p;
    public final String q;
    public final boolean r;
    public final boolean s;
    public final boolean t;
    public final boolean u;
    public final boolean M;
    public final boolean v;
    private bh Q;
    public String w;
    public final String x;
    public final boolean y;
    public final boolean z;
    public final ev A;
    public final List<String> B;
    public final List<String> C;
    public final boolean D;
    public final ax E;
    public final boolean F;
    public String G;
    public final List<String> H;
    public final boolean I;
    public final String J;
    public final fh K;
    public final String L;
    public final boolean N;
    private Bundle R;
    /**
     * Not a parameter of the package-private constructor, so only the two long public constructors
     * set it, after delegating; otherwise it stays null and writeToParcel never wraps b.
     */
    private ar O;

    /**
     * Stores i in d_3 and defaults everything else: strings, lists and objects null, the longs and
     * k -1, and every boolean false except u and M, which are true.
     */
    public av(int i){
        this(19, null, null, null, i, null, -1, false, -1, null, -1, -1, null, -1, null, false, null, null, false, false, false, true, false, null, null, null, false, false, null, null, null, false, null, false, null, null, false, null, null, null, true, false, null);
    }

    /**
     * Same defaults as the constructor above, except that j takes duration instead of -1.
     */
    public av(int i, long duration){
        this(19, null, null, null, i, null, -1, false, -1, null, duration, -1, null, -1, null, false, null, null, false, false, false, true, false, null, null, null, false, false, null, null, null, false, null, false, null, null, false, null, null, null, true, false, null);
    }
    av(int P, String a, String b, List<String> c, int d, List<String> e, long f, boolean g, long h, List<String> i, long j, int k, String l, long m, String n, boolean o, String p, String q, boolean r, boolean s, boolean t, boolean u, boolean v, bh Q, String w, String x, boolean y, boolean z, ev A, List<String> B, List<String> C, boolean D, ax E, boolean F, String G, List<String> H, boolean I, String J, fh K, String L, boolean M, boolean N, Bundle R){
        this.P = P;
        this.a = a;
        this.b = b;
        // c, e and i become unmodifiable views when non-null, while B, C and H further down keep
        // the caller's list object as given.
        this.c = c != null ? Collections.unmodifiableList(c) : null;
        this.d_3 = d;
        this.e = e != null ? Collections.unmodifiableList(e) : null;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i != null ? Collections.unmodifiableList(i) : null;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.M = M;
        this.v = v;
        this.Q = Q;
        this.w = w;
        this.x = x;
        // Fall back to the string carried inside the holder when no plain value was given
        if(this.b == null && this.Q != null){
            bw wrapped = Q.a(bw.CREATOR);
            if(wrapped != null && !TextUtils.isEmpty(wrapped.a)){
                this.b = wrapped.a;
            }
        }
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.N = N;
        this.R = R;

    }

    /**
     * Long form without o and p: o is stored as false and p as null, d_3 is -2, and Q, w and R
     * start null.
     */
    public av(ar O, String a, String b, List<String> c, List<String> e, long f, boolean g, long h, List<String> i, long j, int k, String l, long m, String n, String q, boolean r, boolean s, boolean t, boolean u, boolean v, String x, boolean y, boolean z, ev A, List<String> B, List<String> C, boolean D, ax E, boolean F, String G, List<String> H,  boolean I, String J, fh K, String L, boolean M, boolean N){
        this(19, a, b, c, -2, e, f, g, -1, i, j, k, l, m, n, false, null, q, r, s, t, u, false, null, null, x, y, z, A, B, C, D,E, F, G, H, I, J, K, L, M, N, null);
        this.O = O;
    }

    /**
     * Like the overload above but also takes o and p; h and v are passed through as given, d_3 is
     * again -2, and Q, w and R start null.
     */
    public av(ar O, String a, String b, List<String> c, List<String> e, long f, boolean g, long h, List<String> i, long j, int k, String l, long m, String n, boolean o, String p, String q, boolean r, boolean s, boolean t, boolean u, boolean v, String x, boolean y, boolean z, ev A, List<String> B, List<String> C, boolean D, ax E, boolean F, String G, List<String> H, boolean I, String J, fh K, String L, boolean M, boolean N){
        this(19, a, b, c, -2, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, null, null, x, y, z, A, B, C, D,E, F, G, H, I, J, K, L, M, N, null);
        this.O = O;
    }

    public final void writeToParcel(Parcel out, int flags){
        // Newer receivers get the string wrapped in a holder instead of the plain field
        if(this.O != null && this.O.a >= 9 && TextUtils.isEmpty(this.b) == false){
            this.Q = new bh(new bw(this.b));
            this.b = null;
        }

        // The value returned by this first call is handed back to the closing call at the end, so
        // every field write must stay between the two.
        int start = d.a(out);
        d.a(out, 1, this.P);
        d.a(out, 2, a, false);
        d.a(out, 3, b, false);
        d.b(out, 4, c, false);
        d.a(out, 5, d_3);
        d.b(out, 6, e, false);
        d.a(out, 7, f);
        d.a(out, 8, g);
        d.a(out, 9, h);
        d.b(out, 10, i, false);
        d.a(out, 11, j);
        d.a(out, 12, k);
        d.a(out, 13, l, false);
        d.a(out, 14, m);
        d.a(out, 15, n, false);
        // Ids are not contiguous: 16, 17, 20, 27 and 41 are never written, and each field keeps
        // its own id, so renumbering changes the written layout.
        d.a(out, 18, o);
        d.a(out, 19, p, false);
        d.a(out, 21, q, false);
        d.a(out, 22, r);
        d.a(out, 23, s);
        d.a(out, 24, t);
        d.a(out, 25, u);
        d.a(out, 26, v);
        d.a(out, 28, this.Q, flags, false);
        d.a(out, 29, w, false);
        d.a(out, 30, x, false);
        d.a(out, 31, y);
        d.a(out, 32, z);
        d.a(out, 33, A, flags, false);
        d.b(out, 34, B, false);
        d.b(out, 35, C, false);
        d.a(out, 36, D);
        d.a(out, 37, E, flags, false);
        d.a(out, 38, F);
        d.a(out, 39, G, false);
        d.b(out, 40, H, false);
        d.a(out, 42, I);
        d.a(out, 43, J, false);
        d.a(out, 44, K, flags, false);
        d.a(out, 45, L, false);
        d.a(out, 46, M);
        d.a(out, 47, N);
        d.a(out, 48, R, false);
        d.a(out, start);
    }
}
