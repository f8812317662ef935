// Stand-in for AndroidX ContextCompat (b.i.c.a_2): a(context, permission) checks a permission.
package b.i.c;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
