// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.e.a;

import c.c.b.a.a.u.j;

/** Wraps the listener told when a native ad has loaded. */
public class g5 {
    public final j.a_2 a;

    public g5(j.a_2 listener) {
        a = listener;
    }
}
