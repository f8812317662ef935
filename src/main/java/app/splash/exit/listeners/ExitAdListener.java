/*
 * An AdListener for the exit screen that keeps no reference to the activity and overrides no
 * event.
 */
package app.splash.exit.listeners;

import com.google.android.gms.ads.AdListener;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;

/**
 * The exit screen's ad listener. Its events change nothing.
 */
public class ExitAdListener extends AdListener {

    public ExitAdListener(BackActivity activity) { }
}
