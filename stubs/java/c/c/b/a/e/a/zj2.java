// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

import android.os.RemoteException;

/** An ad loader builder: s1 the loaded listener, E2 the options, p1 the ad listener, v2 builds. */
public class zj2 {
    public void s1(g5 listener) throws RemoteException {
    }

    public void E2(o2 options) throws RemoteException {
    }

    public void p1(qi2 listener) throws RemoteException {
    }

    /** A test sets this to make v2 fail, as the remote ad service can; null builds. */
    public static RemoteException buildFailure;

    public zj2 v2() throws RemoteException {
        if (buildFailure != null) {
            throw buildFailure;
        }
        return this;
    }
}
