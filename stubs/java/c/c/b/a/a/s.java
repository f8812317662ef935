// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a;

/** Video options, made by their builder a_2. */
public class s {
    public static class a_2 {
        public s a() {
            return new s();
        }
    }
}
