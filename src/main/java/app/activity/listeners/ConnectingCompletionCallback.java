package app.activity.listeners;

import c.c.b.a.a.r;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * The constructor and a() are both empty, and the activity is not stored.
 */
public class ConnectingCompletionCallback extends r.a_2 {

    public ConnectingCompletionCallback(ConnectingSycActivity activity) {
    }

    @Override
    public void a() {
    }
}
