// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a;

import android.content.Context;

/** An interstitial ad: d(id) sets its unit, c(listener) its listener, b(request) loads nothing. */
public class l {
    public l(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(c_2 listener) {
    }

    public void b(e request) {
    }
}
