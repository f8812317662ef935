package app.activity.listeners;

import c.c.b.a.a.c_2;

import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

/**
 * The constructor and u(int) are both empty, and the activity is not stored.
 */
public class ConnectingCallback extends c_2 {

    public ConnectingCallback(ConnectingSycActivity activity) {
    }

    @Override
    public void u(int error) {
    }
}
