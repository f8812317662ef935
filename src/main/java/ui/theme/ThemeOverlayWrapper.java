package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import zenvitec.remoteforalltv.R;

public class ThemeOverlayWrapper {

    /**
     * Read by position below: index 0 is android:theme, index 1 the app's own theme attribute.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the context in the theme overlay given by materialThemeOverlay, unless the context
     * already carries that overlay.
     */
    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Falls back to defStyleAttr, then defStyleRes; an id of 0 means no overlay is set.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = a.getResourceId(0, 0);
        a.recycle();

        // Nothing is wrapped when the id is 0, or when the context is an AppCompat ContextThemeWrapper
        // whose theme already equals this id.
        boolean useMaterialThemeOverlay =
                (themeOverlayResourceId != 0
                        && !(context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId));
        if (useMaterialThemeOverlay) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayResourceId);

            TypedArray appearance = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeResourceId = appearance.getResourceId(0, 0);
            // Falls back to the app's own theme attribute when android:theme is not set.
            int appCompatThemeResourceId = appearance.getResourceId(1, 0);
            appearance.recycle();

            if (themeResourceId == 0) {
                themeResourceId = appCompatThemeResourceId;
            }
            if (themeResourceId != 0) {
                // force=true lets the view's theme replace values the themed context already holds
                // for the same attributes.
                themedContext.getTheme().applyStyle(themeResourceId, true);
            }
            return themedContext;
        }

        return context;
    }
}
