// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Wraps an ad listener. */
public class qi2 {
    public qi2(AdListener listener) {
    }
}
