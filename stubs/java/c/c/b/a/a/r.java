// Stand-in for the Google Mobile Ads SDK (obfuscated names as the app imports them): no ad ever loads.
package c.c.b.a.a;

/** A native ad's video controller, holding the video callbacks a_2 that are set on it. */
public class r {
    public a_2 videoLifecycleCallbacks;

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    /** Video callbacks: a() the video has ended. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
