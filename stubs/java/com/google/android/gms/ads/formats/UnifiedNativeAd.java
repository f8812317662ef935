// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A native ad: destroy() releases it. OnUnifiedNativeAdLoadedListener is told when one has loaded. */
public class UnifiedNativeAd {
    public final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
