// Stand-in for Material's Snackbar: c_4 holds the content view; shown by adding c_4 to the parent
// when the snackbar queue (c.c.b.b.w.o) reaches it, removed again when its time is up.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.c.b.b.w.o;

import zenvitec.remoteforalltv.R;

public class Snackbar {
    /** Theme attributes that choose the mtrl layout when both are set. */
    public static final int[] s = {R.attr.snackbarStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout c_4;
    /** Duration: -2 until dismissed, -1 short, 0 long, else milliseconds. */
    public int e;

    public final o.b_2 m = new o.b_2() {
        @Override
        public void a() {
            parent.addView(c_4);
            o.b().f(this);
        }

        @Override
        public void b(int event) {
            parent.removeView(c_4);
            o.b().e(this);
        }
    };

    /** The content view is also its content callback, which this stand-in does not animate. */
    public Snackbar(ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c_4 = new FrameLayout(parent.getContext());
        c_4.addView(content);
    }

    public int i() {
        return e;
    }
}
