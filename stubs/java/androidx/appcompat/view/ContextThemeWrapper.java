// Stand-in for AppCompat's ContextThemeWrapper: mThemeResource remembers the theme it wraps with.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public final int mThemeResource;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        mThemeResource = themeResId;
    }
}
