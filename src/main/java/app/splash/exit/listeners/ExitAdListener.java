package app.splash.exit.listeners;

import c.c.b.a.a.c_2;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;

/**
 * The exit screen's ad listener. Its events change nothing.
 */
public class ExitAdListener extends c_2 {

    public ExitAdListener(BackActivity activity) { }
}
