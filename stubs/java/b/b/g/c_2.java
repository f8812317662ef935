// Stand-in for AppCompat's ContextThemeWrapper (b.b.g.c_2): a remembers the theme it wraps with.
package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
