// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.e.a.zj2;

/** An ad loader: loadAd(request) loads nothing. */
public class AdLoader {
    public AdLoader(Context context, zj2 loader) {
    }

    public void loadAd(AdRequest request) {
    }
}
