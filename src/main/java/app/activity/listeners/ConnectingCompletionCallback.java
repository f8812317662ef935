package app.activity.listeners;

import com.google.android.gms.ads.VideoController;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * The constructor and onVideoEnd() are both empty, and the activity is not stored.
 */
public class ConnectingCompletionCallback extends VideoController.VideoLifecycleCallbacks {

    public ConnectingCompletionCallback(ConnectingSycActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
