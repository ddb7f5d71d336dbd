/*
 * Keeps a set of oa keys and a qf instance. After super.a() or super.e() it passes itself to f.a,
 * but only when the set is non-empty; b() passes itself to f.b, and a(result, code) and c()
 * forward to f. f() returns the set itself, so keys callers add are seen by i().
 */
package com.google.android.gms.internal;

public class pd extends oi {
	private android.support.v4.util.ArraySet<oa<?>> e;
	private qf f;

	protected pd() {
		super(null);
		this.e = new android.support.v4.util.ArraySet<>();
		this.f = qf.a();
	}

	private final void i() {
		if (!this.e.isEmpty()) {
			this.f.a(this);
		}
	}

	@Override
	public final void a() {
		super.a();
		this.i();
	}

	@Override
	protected final void a(final com.google.android.gms.common.ConnectionResult result, final int code) {
		this.f.b(result, code);
	}

	@Override
	public final void b() {
		super.b();
		this.f.b(this);
	}

	@Override
	protected final void c() {
		this.f.c();
	}

	@Override
	public final void e() {
		super.e();
		this.i();
	}

	final android.support.v4.util.ArraySet<oa<?>> f() {
		return this.e;
	}
}
