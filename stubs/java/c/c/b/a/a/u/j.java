// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a.u;

import c.c.b.a.a.r;

/** A native ad: a() releases it. a_2 is told when one has loaded. */
public class j {
    public final r videoController = new r();

    public r getVideoController() {
        return videoController;
    }

    public void a() {
    }

    public interface a_2 {
        void a(j ad);
    }
}
