/*
 * Robolectric tests of the launcher screen, Splash2Activity: the intent each button starts, the ad
 * areas with and without a network, the storage permission flow and the back-press rules. launch()
 * optionally clears the active network first, then builds the activity from the package's launch
 * intent. click() presses a view and returns the next intent the activity started, or null if it
 * started none. The tests read the activity's package-visible fields directly and check results
 * through Robolectric shadows for toasts, dialogs, the main looper and the content resolver.
 */
package zenvitec.remoteforalltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import zenvitec.remoteforalltv.Activity.StartActivity;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The order matters: index 0 is the write permission and index 1 the read permission, matching
     * the grant arrays passed to onRequestPermissionsResult below.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The launcher activity, as Android starts it; offline when asked. */
    static Splash2Activity launch(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        if (!online) {
            // This must run before the activity is built, so that its creation already sees no
            // active network.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (Splash2Activity) Robolectric.buildActivity(Splash2Activity.class, launch).setup().get();
    }

    static Intent click(Splash2Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue. It returns null when
        // the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsFiveButtonsAndAdsOnline() {
        Splash2Activity activity = launch(true);
        // Only dumps the view tree to the test output; it asserts nothing.
        Screen.print(activity);
        for (int id : new int[] {R.id.iv_moreapps, R.id.iv_rate, R.id.iv_start, R.id.privacy, R.id.llvshare}) {
            // isShown() also needs every ancestor to be visible, which is stricter than checking
            // each button's own visibility.
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.VISIBLE, activity.nativeAdContainer.getVisibility());
        // Online, the banner is INVISIBLE, so it keeps its space. Offline, the native area becomes
        // GONE and the banner VISIBLE instead.
        assertEquals(View.INVISIBLE, activity.bannerLayout.getVisibility());
        assertNotNull(activity.fbNativeAd);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void offlineShowsBannerAndHidesNativeArea() {
        Splash2Activity activity = launch(false);
        assertEquals(View.VISIBLE, activity.bannerLayout.getVisibility());
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());
        assertNull(activity.fbNativeAd);
    }

    @Test
    public void moreAppsViewsDeveloperPageOrToasts() {
        Splash2Activity activity = launch(true);
        Intent view = click(activity, R.id.iv_moreapps);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only part of the link is checked, not its scheme or the developer id.
        assertTrue(view.getDataString().contains("store/apps/developer"));

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent no
        // activity can handle. The screen must turn that case into the toast below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(activity, R.id.iv_moreapps));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateViewsAppPageInNewTask() {
        Intent view = click(launch(true), R.id.iv_rate);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=zenvitec.remoteforalltv&hl=en", view.getDataString());
        // The flags must be exactly these two; any extra flag fails the equality.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, view.getFlags());
    }

    @Test
    public void startOpensTvPickerOnlyWithStoragePermissions() {
        Splash2Activity activity = launch(true);
        // Without the permissions, the click starts Android's permission request activity instead
        // of StartActivity. Robolectric records that request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(activity, R.id.iv_start).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2000, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // Granting both permissions on the application makes the permission check pass, so the
        // same click now opens StartActivity directly.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        assertEquals(StartActivity.class.getName(), click(activity, R.id.iv_start).getComponent().getClassName());
    }

    @Test
    public void deniedStoragePermissionsToastOrAskAgain() {
        Splash2Activity activity = launch(true);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Calls the result callback directly, as Android would after its dialog. No rationale is
        // set for either permission, so the screen only toasts and shows no dialog.
        activity.onRequestPermissionsResult(2000, STORAGE, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // A granted write is not enough: the read is still denied.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[1], true);
        // A rationale is due for the read permission, so an explaining dialog is expected instead
        // of the settings toast.
        activity.onRequestPermissionsResult(2000, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission required for this app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any main-looper work the button click posted before the new request is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The repeated request reuses code 2000.
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Both granted: nothing is said.
        ShadowToast.reset();
        // {0, 0} are two PERMISSION_GRANTED values. The toast reset just before means any toast
        // seen now would be new.
        activity.onRequestPermissionsResult(2000, STORAGE, new int[] {0, 0});
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensWebPage() {
        Intent open = click(launch(true), R.id.privacy);
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        // The started intent is fed to a real WebActivity to check which page it loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        // getLastLoadedUrl records the URL passed to the WebView; Robolectric does not fetch it.
        assertEquals(web.getString(R.string.privacy_url), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTextAndLauncherIcon() {
        Splash2Activity activity = launch(true);
        Intent chooser = click(activity, R.id.llvshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Remote For all TV Created By :"));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The icon is inserted into MediaStore's external images table, so its Uri is that table's
        // Uri plus a row id.
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        // Robolectric keeps every insert, and the first one must target the images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        // The image can't be written (no storage permission): the text is shared alone.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(image) + 1), () -> {
                    // Robolectric numbers inserted rows in order, so the next click's insert gets
                    // the id after the first image's. Opening that row for writing now throws.
                    throw new SecurityException("no storage permission");
                });
        // The second click must survive the failed write and still start a share.
        share = click(activity, R.id.llvshare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Remote For all TV Created By :"));
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void offlineBackNeedsSecondPressWithinTwoSeconds() {
        Splash2Activity activity = launch(false);
        // Offline, the first back press does not exit; it shows a snackbar.
        activity.onBackPressed();
        // Idling runs the pending main-looper work so the snackbar is on screen before its text is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(R.id.snackbar_text);
        assertEquals("click BACK again to exit", message.getText().toString());
        assertTrue(message.isShown());

        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Pressed again at once, inside the window, back finishes the activity and kills its own
        // process, which ShadowProcess records instead of the test process dying.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void onlineBackOpensExitScreen() {
        Splash2Activity activity = launch(true);
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackActivity.class.getName(), next.getComponent().getClassName());
        // Online, back goes straight to the exit screen and finishes this one, with no
        // double-press rule.
        assertTrue(activity.isFinishing());
    }
}
