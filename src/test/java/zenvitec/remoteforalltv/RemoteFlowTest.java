/*
 * Robolectric tests that walk the remote app's screens: the TV picker, the connection picker, the
 * connecting countdown, the remote keys, the settings and the native-ad listeners. All state
 * passes through the "My_Pref" shared preferences, which each test seeds first. next() follows a
 * started intent by building the target activity from it. Idling the main looper for a set time
 * drives the countdowns and posted work.
 */
package zenvitec.remoteforalltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.RemoteException;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.activity.listeners.ConnectingCompletionCallback;
import app.activity.listeners.NativeAdCallback;
import app.activity.listeners.NativeAdListener;
import app.activity.listeners.SecondActivityCompletionCallback;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.c.b.a.e.a.zj2;
import zenvitec.remoteforalltv.Activity.ConnectingSycActivity;
import zenvitec.remoteforalltv.Activity.RemoteActivity;
import zenvitec.remoteforalltv.Activity.SecondActivity;
import zenvitec.remoteforalltv.Activity.SettingActivity;
import zenvitec.remoteforalltv.Activity.StartActivity;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class RemoteFlowTest {

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, opening the same file the screens read and write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("My_Pref", 0);
    }

    /** The screen that from started last, opened with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails on a wrong target class before any activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The TV picker, opened from the start screen's start button. */
    static StartActivity tvPicker() {
        Splash2Activity start = StartScreenTest.launch(true);
        // STORAGE is granted before the tap, so the start button's path runs with that permission
        // held.
        shadowOf(start.getApplication()).grantPermissions(StartScreenTest.STORAGE);
        start.findViewById(R.id.iv_start).performClick();
        return next(start, StartActivity.class);
    }

    /** Taps a row of the TV picker's list. */
    static void pick(StartActivity picker, int row) {
        // Idles the main looper so the list has laid out its rows before getChildAt is used on
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        picker.tvList.performItemClick(picker.tvList.getChildAt(row), row, row);
    }

    static boolean on(ImageView icon) {
        // getDrawable returns a new object each time, so the shared constant state is compared
        // instead: a match means the background was inflated from radio_on.
        return icon.getBackground().getConstantState() == icon.getResources().getDrawable(R.drawable.radio_on).getConstantState();
    }

    @Test
    public void tvPickerTicksSavedTvAndOpensConnectionPicker() {
        // Saved in lower case, yet row 2 "Sony" gets the tick, so the picker's match ignores case.
        prefs().edit().putString("Tv_Name", "sony").commit();
        StartActivity picker = tvPicker();
        ListView list = picker.tvList;
        shadowOf(Looper.getMainLooper()).idle();
        // Ten names in tv_names, with row 1 "LG" and row 2 "Sony".
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Sony", ((TextView) list.getChildAt(2).findViewById(R.id.txtval)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.imagetick).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.imagetick).getVisibility());

        pick(picker, 1);
        assertEquals("LG", prefs().getString("Tv_Name", ""));
        next(picker, SecondActivity.class);
        // Without Flag_tv the picker opens SecondActivity and stays open itself.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void connectionRowsStoreModeAndOkOpensConnecting() {
        StartActivity picker = tvPicker();
        pick(picker, 0);
        SecondActivity second = next(picker, SecondActivity.class);
        // With no Con_Mode saved, the first option starts selected.
        assertTrue(on(second.con1Icon));
        second.con3Layout.performClick();
        // Rows save lower-case modes: con3 saves "wifi" and con2 saves "ir", and only the tapped
        // row shows as on.
        assertEquals("wifi", prefs().getString("Con_Mode", ""));
        assertTrue(on(second.con3Icon));
        assertFalse(on(second.con1Icon));
        second.con2Layout.performClick();
        assertEquals("ir", prefs().getString("Con_Mode", ""));

        second.okButton.performClick();
        next(second, ConnectingSycActivity.class);
        // OK opens ConnectingSycActivity and finishes the picker.
        assertTrue(second.isFinishing());
    }

    @Test
    public void savedModeIsSelectedOnOpenAndCancelOrBackFinish() {
        // Saved as "WIFI" yet con3 is selected, so the picker's match ignores case.
        prefs().edit().putString("Con_Mode", "WIFI").commit();
        SecondActivity wifi = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertTrue(on(wifi.con3Icon));
        assertFalse(on(wifi.con1Icon) || on(wifi.con2Icon));
        wifi.cancelButton.performClick();
        assertTrue(wifi.isFinishing());

        // A mode that matches no row leaves every row off.
        prefs().edit().putString("Con_Mode", "bluetooth").commit();
        SecondActivity other = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertFalse(on(other.con1Icon) || on(other.con2Icon) || on(other.con3Icon));
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void connectingCountsDownThenRetriesThenOpensRemote() {
        prefs().edit().putString("Tv_Name", "Sony").commit();
        ConnectingSycActivity connecting = Robolectric.buildActivity(ConnectingSycActivity.class).setup().get();
        // randomIndex is set after setup but before the first finish, which is when it is read.
        connecting.randomIndex = 2;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(connecting.deviceText.getText().toString().contains("Sony"));
        // OK during the countdown starts nothing.
        connecting.okLayout.performClick();
        assertNull(shadowOf(connecting).getNextStartedActivity());

        // The first finish fails with randomIndex 2, so the label offers Retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Retry", connecting.okText.getText());
        connecting.okLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Retry restarts the countdown, and the label shows seconds again rather than Retry or
        // Okay.
        assertFalse("Retry".equals(connecting.okText.getText()) || "Okay".equals(connecting.okText.getText()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The second finish succeeds; OK then opens the remote and finishes this screen.
        assertEquals("Okay", connecting.okText.getText());
        connecting.okLayout.performClick();
        next(connecting, RemoteActivity.class);
        assertTrue(connecting.isFinishing());

        ConnectingSycActivity again = Robolectric.buildActivity(ConnectingSycActivity.class).setup().get();
        // Back from connecting returns to the connection picker.
        again.onBackPressed();
        next(again, SecondActivity.class);
    }

    @Test
    public void screensWithAnAdOpenWhenTheAdLoaderFailsToBuild() {
        prefs().edit().putString("Tv_Name", "Sony").putString("Con_Mode", "wifi").commit();
        // The failure is cleared in finally so later tests build their ads normally; the screens
        // must still open and fill their views.
        zj2.buildFailure = new RemoteException("ad service gone");
        try {
            ConnectingSycActivity connecting = Robolectric.buildActivity(ConnectingSycActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(connecting.deviceText.getText().toString().contains("Sony"));
            SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
            assertTrue(on(second.con3Icon));
        } finally {
            zj2.buildFailure = null;
        }
    }

    @Test
    public void remoteKeysToastAnimateAndVibrate() {
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        remote.button5.performClick();
        // Key 5 shows the no-infrared toast, starts an animation and, with no Vibration value
        // stored, vibrates for 200 ms.
        assertEquals("Your Device Is Not Support Infrared(IR)", ShadowToast.getTextOfLatestToast());
        assertTrue(remote.button5.getAnimation() != null);
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void powerKeyAnimatesWithoutToastAndVibrationOffIsSilent() {
        // Vibration 1 is the off state, as the settings test's icon shows.
        prefs().edit().putInt("Vibration", 1).commit();
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        remote.powerButton.performClick();
        assertTrue(remote.powerButton.getAnimation() != null);
        // The power key animates but shows no toast.
        assertNull(ShadowToast.getLatestToast());
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void remoteOpensSettingsInfoAndBackToConnecting() {
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        remote.settingButton.performClick();
        next(remote, SettingActivity.class);

        remote.infoButton.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The info dialog holds the remote's own dialogLayout view, and its OK button dismisses
        // it.
        assertSame(remote.dialogLayout, info.findViewById(R.id.lindialog));
        info.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(info.isShowing());

        // Back from the remote reopens the connecting screen.
        remote.onBackPressed();
        next(remote, ConnectingSycActivity.class);
    }

    @Test
    public void settingsTogglesVibrationAndSound() {
        // Sound 1 shows its icon off, while an unset Vibration shows on. Each tap flips the stored
        // value between 0 and 1.
        prefs().edit().putInt("Sound", 1).commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(on(settings.vibrationIcon));
        assertFalse(on(settings.soundIcon));
        settings.vibrationLayout.performClick();
        assertEquals(1, prefs().getInt("Vibration", 0));
        assertFalse(on(settings.vibrationIcon));
        settings.vibrationLayout.performClick();
        assertEquals(0, prefs().getInt("Vibration", 1));
        settings.soundLayout.performClick();
        assertEquals(0, prefs().getInt("Sound", 1));
        assertTrue(on(settings.soundIcon));
    }

    @Test
    public void settingsPicksTvAndConnectionForResults() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.tvLayout.performClick();
        // Tapping the TV row sets Flag_tv to 1 and starts the picker for a result.
        Intent pickTv = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(1, prefs().getInt("Flag_tv", 0));
        StartActivity picker = Robolectric.buildActivity(StartActivity.class, pickTv).setup().get();
        // Row 3 is Panasonic; with Flag_tv 1 the picker returns RESULT_OK and finishes instead of
        // opening SecondActivity.
        pick(picker, 3);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        // Receiving the result shows the new name and resets Flag_tv to 0.
        shadowOf(settings).receiveResult(pickTv, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Panasonic", settings.modelNameText.getText().toString());
        assertEquals(0, prefs().getInt("Flag_tv", 1));

        settings.connectionLayout.performClick();
        Intent pickMode = shadowOf(settings).getNextStartedActivityForResult().intent;
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, pickMode).setup().get();
        second.con2Layout.performClick();
        // Earlier starts are cleared so the null check below sees only what OK starts.
        shadowOf(second.getApplication()).clearNextStartedActivities();
        second.okButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // Opened for a result, OK returns RESULT_OK and starts no screen.
        assertNull(shadowOf(second).getNextStartedActivity());
        shadowOf(settings).receiveResult(pickMode, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertEquals("ir", settings.connectionNameText.getText().toString());
    }

    @Test
    public void nativeAdListenersKeepTheAdAndRegisterVideoCallbacks() {
        ConnectingSycActivity connecting = Robolectric.buildActivity(ConnectingSycActivity.class).setup().get();
        boolean[] released = {false};
        // An ad whose destroy sets a flag, so the test can see the listener release the ad it
        // replaces.
        UnifiedNativeAd first = new UnifiedNativeAd() {
            @Override
            public void destroy() {
                released[0] = true;
            }
        };
        UnifiedNativeAd second = new UnifiedNativeAd();
        NativeAdListener listener = new NativeAdListener(connecting);
        listener.onUnifiedNativeAdLoaded(first);
        // The second load destroys the first ad and keeps the second in adHolder.
        listener.onUnifiedNativeAdLoaded(second);
        assertTrue(released[0]);
        assertSame(second, connecting.adHolder);
        assertTrue(second.getVideoController().videoLifecycleCallbacks instanceof ConnectingCompletionCallback);

        SecondActivity picker = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // The picker's listener keeps the ad in SecondActivity.adHolder and registers its own
        // callback type on the same ad.
        new NativeAdCallback(picker).onUnifiedNativeAdLoaded(first);
        assertSame(first, picker.adHolder);
        assertTrue(first.getVideoController().videoLifecycleCallbacks instanceof SecondActivityCompletionCallback);
    }
}
