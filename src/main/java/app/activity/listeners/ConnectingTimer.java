/*
 * Counts down the connecting screen and then decides the outcome. Each tick writes the TV name
 * saved under "Tv_Name" and the whole seconds left into the activity's deviceText and okText.
 * onFinish either records a failed try in connectState and offers Retry, or reports the
 * connection. The timer shares connectState and randomIndex with ConnectingSycActivity, reading
 * and changing them in place.
 */
package app.activity.listeners;

import android.content.Context;
import android.os.CountDownTimer;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * The connecting screen's countdown. While it runs, the OK label shows the seconds left. When it
 * ends, a try that is still below randomIndex fails and offers "Retry"; otherwise "Okay".
 */
public class ConnectingTimer extends CountDownTimer {

    public final ConnectingSycActivity activity;

    public ConnectingTimer(ConnectingSycActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public String tvName() {
        // Read again on every tick and finish, so a name saved while the timer runs shows up at
        // once; "Tv Name" is shown when nothing is stored.
        return activity.getSharedPreferences("My_Pref", Context.MODE_PRIVATE).getString("Tv_Name", "Tv Name");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.deviceText.setText("Connecting to " + tvName() + "...");
        // Rounds up so the label never reads 0 while time remains: 4001 ms left gives (4001 + 999)
        // / 1000 = 5, and exactly 4000 ms gives 4.
        activity.okText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // A finish fails only while connectState is below randomIndex, and each failure raises
        // connectState by one. The number of failed tries is therefore randomIndex minus
        // connectState's starting value, and once the two meet every later finish succeeds.
        if (activity.connectState < activity.randomIndex) {
            activity.connectState++;
            activity.deviceText.setText("Could not connect to " + tvName());
            activity.okText.setText("Retry");
        } else {
            activity.deviceText.setText("Connected to " + tvName());
            activity.okText.setText("Okay");
        }
    }
}
