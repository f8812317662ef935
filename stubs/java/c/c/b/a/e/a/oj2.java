// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

import android.content.Context;

/** Starts an ad loader builder for an ad unit. */
public class oj2 {
    public oj2(gj2 client, Context context, String adUnitId, eb adapters) {
    }

    public zj2 b(Context context, boolean flag) {
        return new zj2();
    }
}
