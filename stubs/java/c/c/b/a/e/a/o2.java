// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.e.a;

import c.c.b.a.a.u.c_2;

/** Wraps native ad options. */
public class o2 {
    public o2(c_2 options) {
    }
}
