// Stand-in for the Google Mobile Ads SDK (its internal classes, under the names the app imports): no ad ever loads.
package c.c.b.a.a.w;

import android.util.Log;

/** The SDK's log. */
public class a_2 {
    public static void Q1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void M1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
