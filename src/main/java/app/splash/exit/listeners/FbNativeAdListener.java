/*
 * Listens for the start screen's Facebook native-ad events without acting on any of them. It also
 * offers terminate(), a static helper that ends the app's process.
 */
package app.splash.exit.listeners;

import android.os.Process;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;

/**
 * The start screen's Facebook native-ad listener. terminate() ends the app's process after the
 * double-back exit.
 */
public class FbNativeAdListener implements NativeAdListener {

    public final Splash2Activity activity;

    public FbNativeAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    public static void terminate() {
        // Killing its own pid ends the process at once, so no lifecycle callback or statement
        // after this call runs.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onMediaDownloaded(Ad ad) { }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
