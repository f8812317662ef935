package app.activity.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import zenvitec.remoteforalltv.Activity.StartActivity;

public class StartActivityCallback extends AdListener {

    public final StartActivity activity;

    public StartActivityCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void E() { }

    @Override
    public void G() { }

    /**
     * Each onAdClosed() call builds a new AdRequest rather than reusing one. E() and G() do nothing.
     */
    @Override
    public void onAdClosed() {
        this.activity.interstitial.loadAd(new AdRequest.Builder().build());
    }
}
