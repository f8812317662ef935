/*
 * Handles the exit dialog's No button by dismissing BackActivity.exitDialog. The activity itself
 * keeps running, since nothing here finishes it.
 */
package app.splash.exit.listeners;

import android.view.View;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;

/**
 * The exit dialog's No: closes the dialog and stays.
 */
public class ExitNoClickListener implements View.OnClickListener {

    public final BackActivity activity;

    public ExitNoClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
