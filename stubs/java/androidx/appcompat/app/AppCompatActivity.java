// Stand-in for AndroidX AppCompat's activity base: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** Back handling: onBackPressed() does what a plain Activity does on back. */
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }

    /** Checks a permission request code: only its lower 16 bits may be used. */
    public void validateRequestPermissionsRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
