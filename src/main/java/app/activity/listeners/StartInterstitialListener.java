/*
 * Reacts to the activity's Facebook interstitial only when it is dismissed; the other five
 * callbacks are empty.
 */
package app.activity.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.remoteforalltv.Activity.StartActivity;

public class StartInterstitialListener implements InterstitialAdListener {

    public final StartActivity activity;

    public StartInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A new load starts at once for the next showing.
        this.activity.facebookInterstitial.loadAd();
        // Removing adRunnable cancels any pending post of it on the handler, so it won't run after
        // the ad is dismissed.
        activity.handler.removeCallbacks(this.activity.adRunnable);
        this.activity.interstitialDismissed = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
