// Stand-in for AppCompat's alert dialog (b.b.c.g) and its builder (g.a_2): a platform AlertDialog
// made from the builder's parameters.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public g a() {
            g dialog = new g(a.a);
            dialog.setMessage(a.f);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            return dialog;
        }
    }
}
