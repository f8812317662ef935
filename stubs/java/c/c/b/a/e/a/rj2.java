// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

/** The SDK's singleton j, whose b is the ads client. */
public class rj2 {
    public static final rj2 j = new rj2();
    public final gj2 b = new gj2();
}
