package app.activity.listeners;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;

import zenvitec.remoteforalltv.Activity.StartActivity;

public class StartActivityCallback extends c_2 {

    public final StartActivity activity;

    public StartActivityCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void E() { }

    @Override
    public void G() { }

    /**
     * Each s() call builds a new e rather than reusing one. E() and G() do nothing.
     */
    @Override
    public void s() {
        e.a_2 adRequestBuilder = new e.a_2();
        final e adRequest = adRequestBuilder.a();
        this.activity.interstitial.b(adRequest);
    }
}
