// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a;

/** An ad listener: s() the ad was closed, u(error) it failed to load, E() and G() other events. */
public abstract class c_2 {
    public void s() {
    }

    public void u(int error) {
    }

    public void E() {
    }

    public void G() {
    }
}
