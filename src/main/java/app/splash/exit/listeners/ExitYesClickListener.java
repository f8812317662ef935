/*
 * Handles the exit dialog's Yes button: it dismisses BackActivity.exitDialog, then closes the
 * app's screens.
 */
package app.splash.exit.listeners;

import android.view.View;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;

/**
 * The exit dialog's Yes: closes the dialog and leaves the app.
 */
public class ExitYesClickListener implements View.OnClickListener {

    public final BackActivity activity;

    public ExitYesClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        // finishAffinity finishes this activity and the ones below it in its task that share its
        // affinity, not just the exit screen.
        activity.finishAffinity();
    }
}
