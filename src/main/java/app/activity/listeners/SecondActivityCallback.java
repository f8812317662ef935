package app.activity.listeners;

import com.google.android.gms.ads.AdListener;

import zenvitec.remoteforalltv.Activity.SecondActivity;

/**
 * The constructor and onAdFailedToLoad(int) are both empty, and the activity is not stored.
 */
public class SecondActivityCallback extends AdListener {

    public SecondActivityCallback(SecondActivity activity) { }

    @Override
    public void onAdFailedToLoad(int error) { }
}
