// Stand-in for AppCompat's AlertController: b_2 holds an alert dialog's parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public final Context a;
        /** The dialog's text. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context context) {
            a = context;
        }
    }
}
