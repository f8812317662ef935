// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads;

/** An ad listener: the ad was closed, or failed to load; E() and G() are other events. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int error) {
    }

    public void E() {
    }

    public void G() {
    }
}
