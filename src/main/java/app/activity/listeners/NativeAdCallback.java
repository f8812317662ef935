/*
 * Receives the connection picker's loaded native ad and swaps it into SecondActivity.adHolder. It
 * then hooks the ad's video events to a SecondActivityCompletionCallback for that activity.
 */
package app.activity.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import zenvitec.remoteforalltv.Activity.SecondActivity;

/**
 * Told by the ad loader when the connection picker's native ad has loaded: the ad is kept in
 * adHolder, an earlier one released, and the video callbacks registered.
 */
public class NativeAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SecondActivity activity;

    public NativeAdCallback(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The old ad is destroyed before its only reference in adHolder is overwritten, which
        // releases it; on the first load adHolder is null and nothing is destroyed.
        if (activity.adHolder != null) {
            activity.adHolder.destroy();
        }
        activity.adHolder = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new SecondActivityCompletionCallback(activity));
    }
}
