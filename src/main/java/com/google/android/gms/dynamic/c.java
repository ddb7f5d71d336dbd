/*
 * Defers lifecycle calls until a delegate of type T exists. Each call that needs the delegate
 * becomes a k task, which runs at once when field a is set. Otherwise the task is queued in c_3,
 * any saved state is merged into b, and the subclass's a(listener) is asked for the delegate,
 * always with the same listener d_3. Teardown calls either forward to the delegate or trim queued
 * tasks, and b(Bundle) saves either the delegate's state or the stored bundle.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.az;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.LinkedList;

public abstract class c<T extends LifecycleDelegate> {
    T a;
    Bundle b;
    LinkedList<k> c_3;
    private final OnDelegateCreatedListener<T> d_3 = new d(this);

    // Clears the saved state of the given helper.
    static Bundle access$2200(c helper, Bundle bundle) {
        // The bundle argument is ignored, and null is always returned.
        helper.b = null;
        return null;
    }

    // Drops queued tasks whose state is at or past the given one.
    private final void a(int state) {
        // Trims only from the tail and stops at the first task below the threshold: with a()
        // values [1, 2, 5], a(4) removes 5 and keeps 1 and 2.
        while (!c_3.isEmpty() && c_3.getLast().a() >= state) {
            c_3.removeLast();
        }
    }

    // Runs the task at once if the delegate exists; otherwise queues it, keeps the state and asks for the delegate.
    private final void a(Bundle savedInstanceState, k task) {
        if (this.a != null) {
            task.a(this.a);
            return;
        }
        if (this.c_3 == null) {
            this.c_3 = new LinkedList();
        }
        this.c_3.add(task);
        if (savedInstanceState != null) {
            if (this.b == null) {
                // The first state is cloned, so later puts into the caller's bundle do not reach
                // the stored copy; later states are merged in and overwrite equal keys.
                this.b = (Bundle) savedInstanceState.clone();
            } else {
                this.b.putAll(savedInstanceState);
            }
        }
        // The delegate is requested again for every task queued while a is null.
        a(this.d_3);
    }

    public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        FrameLayout wrappedView = new FrameLayout(layoutInflater.getContext());
        a(savedInstanceState, new g(this, wrappedView, layoutInflater, viewGroup, savedInstanceState));
        // If no delegate is set after queuing, the frame gets the fallback status view; the frame
        // is returned either way.
        if (this.a == null) {
            a(wrappedView);
        }
        return wrappedView;
    }

    public final T a() {
        return this.a;
    }

    public final void a(Activity activity, Bundle bundle, Bundle savedInstanceState) {
        a(savedInstanceState, new e(this, activity, bundle, savedInstanceState));
    }

    public final void a(Bundle savedInstanceState) {
        a(savedInstanceState, new f(this, savedInstanceState));
    }

    /**
     * Fills the frame with a vertical layout holding a status message, and adds a button only when
     * GoogleApiAvailabilityLight.a gives an intent for this status; az supplies both texts for the
     * same status code.
     */
    protected void a(FrameLayout wrappedView) {
        com.google.android.gms.common.GoogleApiAvailability availability = com.google.android.gms.common.GoogleApiAvailability.a();
        final Context context = wrappedView.getContext();
        int status = availability.a(context);
        String message = az.c(context, status);
        String buttonText = az.e(context, status);
        LinearLayout linearLayout = new LinearLayout(wrappedView.getContext());
        linearLayout.setOrientation(1);
        // A value of -2 in both directions is WRAP_CONTENT.
        linearLayout.setLayoutParams(new LayoutParams(-2, -2));
        wrappedView.addView(linearLayout);
        TextView textView = new TextView(wrappedView.getContext());
        textView.setLayoutParams(new LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView(textView);
        final Intent errorIntent = GoogleApiAvailabilityLight.a(context, status, null);
        if (errorIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            // The click handler h receives the context and that intent.
            button.setOnClickListener(new h(context, errorIntent));
        }
    }

    protected abstract void a(OnDelegateCreatedListener<T> onDelegateReadyListener);

    public final void b() {
        a(null, new i(this));
    }

    /**
     * Without a delegate, the state stored from queued calls is saved instead; with neither,
     * outState is left untouched.
     */
    public final void b(Bundle outState) {
        if (this.a != null) {
            this.a.b(outState);
        } else if (this.b != null) {
            outState.putAll(this.b);
        }
    }

    public final void c() {
        a(null, new j(this));
    }

    public final void d() {
        if (this.a != null) {
            this.a.c();
        } else {
            // With no delegate, this drops queued tasks whose a() is 5 or more; e(), f() and g()
            // do the same with thresholds 4, 2 and 1.
            a(5);
        }
    }

    public final void e() {
        if (this.a != null) {
            this.a.d();
        } else {
            a(4);
        }
    }

    public final void f() {
        if (this.a != null) {
            this.a.e();
        } else {
            a(2);
        }
    }

    public final void g() {
        if (this.a != null) {
            this.a.f();
        } else {
            a(1);
        }
    }

    /**
     * Unlike the other calls, nothing is queued or trimmed when the delegate is missing.
     */
    public final void h() {
        if (this.a != null) {
            this.a.g();
        }
    }
}
