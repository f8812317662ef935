package app.activity.listeners;

import c.c.b.a.a.u.j;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * Told by the ad loader when the connecting screen's native ad has loaded: the ad is kept in
 * adHolder, an earlier one released, and the video callbacks registered.
 */
public class NativeAdListener implements j.a_2 {

    public final ConnectingSycActivity activity;

    public NativeAdListener(ConnectingSycActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        if (activity.adHolder != null) {
            activity.adHolder.a();
        }
        activity.adHolder = ad;
        ad.getVideoController().setVideoLifecycleCallbacks(new ConnectingCompletionCallback(activity));
    }
}
