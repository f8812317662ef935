// Stand-in for AndroidX AppCompat's activity base (imported as b.b.c.h): a plain Activity.
package b.b.c;

import android.app.Activity;

public class h extends Activity {

    /** Back handling: a() does what a plain Activity does on back. */
    public final Back f = new Back();

    public class Back {
        public void a() {
            h.super.onBackPressed();
        }
    }

    /** Checks a permission request code: only its lower 16 bits may be used. */
    public void b(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
