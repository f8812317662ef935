// Stand-in for Material's SnackbarContentLayout: a LinearLayout holding the message view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenvitec.remoteforalltv.R;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return findViewById(R.id.snackbar_text);
    }
}
