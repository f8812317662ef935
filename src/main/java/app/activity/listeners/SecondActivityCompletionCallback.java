package app.activity.listeners;

import c.c.b.a.a.r;

import zenvitec.remoteforalltv.Activity.SecondActivity;

/**
 * The constructor and a() are both empty, and the activity is not stored.
 */
public class SecondActivityCompletionCallback extends r.a_2 {

    public SecondActivityCompletionCallback(SecondActivity activity) { }

    @Override
    public void a() { }
}
