/*
 * Keeps the exit screen's newest native ad in BackActivity.nativeAd, destroying the one it
 * replaces so only one is held.
 */
package app.splash.exit.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;

/**
 * Keeps the exit screen's loaded native ad in nativeAd, releasing an earlier one.
 */
public class ExitNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final BackActivity activity;

    public ExitNativeAdListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Skipped on the first load, when nothing is held yet.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
    }
}
