package app.splash.exit.listeners;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;

/**
 * The start screen's interstitial listener: when the ad closes, a new request is loaded.
 */
public class InterstitialAdListener extends c_2 {

    public final Splash2Activity activity;

    public InterstitialAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void s() {
        activity.interstitialAd.b(new e.a_2().a());
    }
}
