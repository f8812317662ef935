/*
 * Listens for the start screen's Google interstitial and starts loading a fresh ad whenever the
 * shown one is closed.
 */
package app.splash.exit.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;

/**
 * The start screen's interstitial listener: when the ad closes, a new request is loaded.
 */
public class InterstitialAdListener extends AdListener {

    public final Splash2Activity activity;

    public InterstitialAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loading again on close keeps an ad ready for the next show; interstitialAd must already
        // be set on the activity by then.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
