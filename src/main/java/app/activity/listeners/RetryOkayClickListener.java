/*
 * Reacts to a click by reading the activity's okText label: "Retry" starts a fresh
 * ConnectingTimer, "Okay" opens RemoteActivity, and any other text leaves the click with no
 * effect.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;
import zenvitec.remoteforalltv.Activity.RemoteActivity;

public class RetryOkayClickListener implements View.OnClickListener {
    public final ConnectingSycActivity activity;

    public RetryOkayClickListener(ConnectingSycActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.okText.getText().equals("Retry")) {
            activity.timer = new ConnectingTimer(activity, 5000L, 1000L);
            activity.timer.start();
        } else if (activity.okText.getText().equals("Okay")) {
            activity.startActivity(new Intent(activity, RemoteActivity.class));
            // Finishing closes the connecting screen once RemoteActivity has been launched.
            activity.finish();
        }
    }
}
