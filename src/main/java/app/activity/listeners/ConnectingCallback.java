package app.activity.listeners;

import com.google.android.gms.ads.AdListener;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * The constructor and onAdFailedToLoad(int) are both empty, and the activity is not stored.
 */
public class ConnectingCallback extends AdListener {

    public ConnectingCallback(ConnectingSycActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }
}
