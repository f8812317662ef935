// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Wraps native ad options. */
public class o2 {
    public o2(NativeAdOptions options) {
    }
}
