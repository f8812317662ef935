/*
 * Receives the connecting screen's loaded native ad and swaps it into
 * ConnectingSycActivity.adHolder. It then hooks the ad's video events to a
 * ConnectingCompletionCallback for that activity.
 */
package app.activity.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * Told by the ad loader when the connecting screen's native ad has loaded: the ad is kept in
 * adHolder, an earlier one released, and the video callbacks registered.
 */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ConnectingSycActivity activity;

    public NativeAdListener(ConnectingSycActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The old ad is destroyed before its only reference is overwritten, which releases it; on
        // the first load adHolder is null and the destroy step is skipped.
        if (activity.adHolder != null) {
            activity.adHolder.destroy();
        }
        activity.adHolder = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new ConnectingCompletionCallback(activity));
    }
}
