// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a;

/** An ad request, made by its builder a_2. */
public class e {
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
