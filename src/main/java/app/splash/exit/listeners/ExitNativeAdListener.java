package app.splash.exit.listeners;

import c.c.b.a.a.u.j;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;

/**
 * Keeps the exit screen's loaded native ad in nativeAd, releasing an earlier one.
 */
public class ExitNativeAdListener implements j.a_2 {

    public final BackActivity activity;

    public ExitNativeAdListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = ad;
    }
}
