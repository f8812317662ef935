/*
 * Robolectric tests of the parts the app's screens share: the theme overlay wrapper, the data
 * binding mapper list, the serif text view the layouts use, and the preference store. Each test
 * builds its own context, attribute set or activity from the test application.
 */
package zenvitec.remoteforalltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceStore;
import androidx.appcompat.view.ContextThemeWrapper;
import ui.theme.ThemeOverlayWrapper;
import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    @Test
    public void themeOverlayWrapsOnceWithViewThemeOnTop() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@style/Key")
                .build();
        // The materialThemeOverlay attribute picks the dark overlay as the wrapper's theme. The
        // view's android:theme, @style/Key, is applied on top of it, so attributes that Key sets
        // win over the overlay.
        Context wrapped = ThemeOverlayWrapper.wrapWithOverlay(context, attrs, 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        TypedValue background = new TypedValue();
        assertTrue(wrapped.getTheme().resolveAttribute(android.R.attr.background, background, true));
        // The background colour the test expects comes from @style/Key and not from the dark
        // overlay, which proves the view theme was applied last.
        assertEquals(0xFF1565C0, background.data);

        // A context that is already wrapped comes back as the same object, so repeated inflation
        // does not stack overlays. With no overlay attribute at all, the original context is
        // returned unwrapped.
        assertSame(wrapped, ThemeOverlayWrapper.wrapWithOverlay(wrapped, attrs, 0, 0));
        assertSame(context, ThemeOverlayWrapper.wrapWithOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void dataBinderMapperListsBaseAdaptersMapper() {
        assertEquals(1, new DataBinderMapperImpl().collectDependencies().size());
        assertTrue(new DataBinderMapperImpl().collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    @Test
    public void layoutsShowSerifText() {
        // setup() takes the activity through create, start, resume and visible, so the layout is
        // inflated before okText is read.
        ConnectingSycActivity screen = Robolectric.buildActivity(ConnectingSycActivity.class).setup().get();
        assertTrue(screen.okText instanceof CustomTextView);
        // assertSame holds only if the view keeps the shared Typeface.SERIF constant itself rather
        // than an equal copy.
        assertSame(Typeface.SERIF, screen.okText.getTypeface());
    }

    @Test
    public void preferenceStoreKeepsStringsInAppNamedFile() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.getInstance(context);
        // A key that was never stored reads as the empty string, not null.
        assertEquals("", store.getString("missing"));
        store.putString("exit_json", "{}");
        assertEquals("{}", store.getString("exit_json"));
        // Reading the platform SharedPreferences directly, with the app's name and mode 0
        // (MODE_PRIVATE), shows that the store writes to that named file and not only to a cache
        // of its own.
        assertEquals("{}", context.getSharedPreferences("Remote For all TV", 0).getString("exit_json", null));
    }
}
