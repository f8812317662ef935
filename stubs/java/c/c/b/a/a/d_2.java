// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.zj2;

/** An ad loader: a(request) loads nothing. */
public class d_2 {
    public d_2(Context context, zj2 loader) {
    }

    public void a(e request) {
    }
}
