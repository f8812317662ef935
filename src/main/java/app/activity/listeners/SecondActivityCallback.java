package app.activity.listeners;

import c.c.b.a.a.c_2;

import zenvitec.remoteforalltv.Activity.SecondActivity;

/**
 * The constructor and u(int) are both empty, and the activity is not stored.
 */
public class SecondActivityCallback extends c_2 {

    public SecondActivityCallback(SecondActivity activity) { }

    @Override
    public void u(int error) { }
}
