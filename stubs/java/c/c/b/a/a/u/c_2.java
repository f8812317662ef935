// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a.u;

import c.c.b.a.a.s;

/** Native ad options, made by their builder a_2 (d: the video options). */
public class c_2 {
    public static class a_2 {
        public s d;

        public c_2 a() {
            return new c_2();
        }
    }
}
