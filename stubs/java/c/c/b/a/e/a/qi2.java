// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.e.a;

import c.c.b.a.a.c_2;

/** Wraps an ad listener. */
public class qi2 {
    public qi2(c_2 listener) {
    }
}
