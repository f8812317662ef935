// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.e.a;

/** The mediation adapters' creator. */
public class eb {
}
