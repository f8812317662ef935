package app.activity.listeners;

import com.google.android.gms.ads.VideoController;

import zenvitec.remoteforalltv.Activity.SecondActivity;

/**
 * The constructor and onVideoEnd() are both empty, and the activity is not stored.
 */
public class SecondActivityCompletionCallback extends VideoController.VideoLifecycleCallbacks {

    public SecondActivityCompletionCallback(SecondActivity activity) { }

    @Override
    public void onVideoEnd() { }
}
