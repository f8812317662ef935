// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Wraps the listener told when a native ad has loaded. */
public class g5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public g5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
