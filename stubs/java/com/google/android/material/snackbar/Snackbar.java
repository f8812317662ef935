// Stand-in for Material's Snackbar: view holds the content view; shown by adding view to the
// parent when the snackbar queue (SnackbarManager) reaches it, removed again when its time is up.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import zenvitec.remoteforalltv.R;

public class Snackbar {
    /** Theme attributes that choose the mtrl layout when both are set. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup targetParent;
    public final FrameLayout view;
    /** Duration: -2 until dismissed, -1 short, 0 long, else milliseconds. */
    public int duration;

    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            // The view is added and onShown is reported at once, so the timeout starts
            // immediately. Material's Snackbar reports it as shown only after its show animation.
            targetParent.addView(view);
            SnackbarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            targetParent.removeView(view);
            SnackbarManager.getInstance().onDismissed(this);
        }
    };

    /** The content view is also its content callback, which this stand-in does not animate. */
    public Snackbar(ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.targetParent = parent;
        view = new FrameLayout(parent.getContext());
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }
}
