// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.e.a;

/** The mediation adapters' creator. */
public class eb {
}
