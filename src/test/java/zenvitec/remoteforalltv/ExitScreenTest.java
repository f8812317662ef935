/*
 * Robolectric tests for the exit screen, opened the way the start screen opens it when back is
 * pressed. Tests point the app at a local HTTP server through the "exit.catalog.url" property.
 * They seed the cached list and its fetch time through PreferenceStore, then poll with await until
 * the background fetch gives appGrid an adapter. stop() shuts the server down and clears the
 * property after every test, so later tests see the default base.
 */
package zenvitec.remoteforalltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceStore;
import catalogue.CatalogueServer;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.BackActivity;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    /**
     * A one-entry cached list with a name, a full link and a relative icon address.
     */
    static final String ONE_APP = "{\"data\":[{\"application_name\":\"Cached\",\"application_link\":\"https://apps.example/cached\",\"icon\":\"c.png\"}]}";

    HttpServer server;

    /** Serves the catalogue stand-in's files from a loopback port; the app is pointed at it. */
    void serve(Path root) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the base address.
        server = CatalogueServer.start(0, root);
        System.setProperty("exit.catalog.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/catalog/");
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        // Cleared even when no server ran, so a property left by one test cannot redirect
        // another's requests.
        System.clearProperty("exit.catalog.url");
    }

    static PreferenceStore prefs() {
        return PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
    }

    static void cache(String json, long hoursAgo) {
        prefs().putString("exit_json", json);
        // The stored time is hoursAgo hours plus one more minute in the past, written as
        // dd-MM-yyyy HH:mm:ss. So 5 means 5 h 1 min and 6 means 6 h 1 min, one on each side of six
        // hours.
        prefs().putString("time_of_get_app_EXIT",
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L - 60_000L)));
    }

    /** The exit screen, opened as the start screen opens it on back; then offline when asked. */
    static BackActivity open(boolean online) {
        // Launches the start screen and presses back; the intent it then starts is the one
        // BackActivity is built from.
        Splash2Activity start = StartScreenTest.launch(true);
        start.onBackPressed();
        Intent intent = shadowOf(start).getNextStartedActivity();
        // The network is dropped after the start screen has run but before BackActivity is
        // created, so only the exit screen sees no active network.
        if (!online) {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(BackActivity.class, intent).setup().get();
    }

    static BackActivity open() {
        return open(true);
    }

    /** Runs the main looper until the background work is done, for 5 s at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s. Each round idles the main looper so work posted
        // from background threads is delivered. The loop returns quietly on timeout, leaving the
        // assertions to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the fetch thread to hand the list to the grid. */
    static int shown(BackActivity activity) throws InterruptedException {
        await(() -> activity.appGrid.getAdapter() != null);
        // Gives 0 when no adapter arrived within the wait, so a failed fetch reads as an empty
        // grid.
        return activity.appGrid.getAdapter() == null ? 0 : activity.appGrid.getAdapter().getCount();
    }

    @Test
    public void fetchesAppGridFromCatalogueWhenNothingIsCached() throws Exception {
        serve(Paths.get("stubs/server/catalogue/files"));
        BackActivity activity = open();
        assertEquals(3, shown(activity));
        View cell = activity.appGrid.getChildAt(0);
        assertEquals("TV Guide", ((TextView) cell.findViewById(R.id.exit_name)).getText().toString());
        ImageView icon = cell.findViewById(R.id.exit_icon);
        // The icon starts as the launcher placeholder; a drawable from anywhere else shows the
        // download was decoded and posted to the cell.
        await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);
        assertNotEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A successful fetch stores the raw list and a non-empty fetch time.
        assertTrue(prefs().getString("exit_json").contains("Screen Mirror"));
        assertFalse(prefs().getString("time_of_get_app_EXIT").isEmpty());
    }

    @Test
    public void cacheUnderSixHoursIsShownAndOlderIsFetchedOnline() throws Exception {
        serve(Paths.get("stubs/server/catalogue/files"));
        cache(ONE_APP, 5);
        BackActivity fresh = open();
        // A 5 h 1 min old cache is shown at once, and the stored list is left unchanged.
        assertEquals(1, fresh.apps.size());
        assertEquals(ONE_APP, prefs().getString("exit_json"));

        cache(ONE_APP, 6);
        // At 6 h 1 min the cache is too old and the server's three entries are shown.
        assertEquals(3, shown(open()));
    }

    @Test
    public void staleCacheIsShownOffline() throws Exception {
        cache(ONE_APP, 7);
        // Offline, even a 7 h 1 min old cache is shown straight away, with an adapter set and no
        // waiting.
        assertEquals(1, open(false).appGrid.getAdapter().getCount());
    }

    @Test
    public void emptyListIsFetchedAgainAndBadDataShowsNothing() throws Exception {
        serve(Paths.get("stubs/server/catalogue/files"));
        cache("{\"data\":[]}", 1);
        // An empty cached list counts as missing, so the list is fetched even though it is only an
        // hour old.
        assertEquals(3, shown(open()));

        cache("{\"data\":[{\"application_name\":\"No link\",\"icon\":\"x.png\"}]}", 1);
        // An entry without application_link leaves the grid with no adapter at all.
        assertNull(open().appGrid.getAdapter());
    }

    @Test
    public void failedFetchStoresNothingAndShowsNoList() throws Exception {
        // An empty temporary directory is served, so the catalogue file cannot be found; nothing
        // is cached and no entries are shown.
        serve(Files.createTempDirectory("empty-catalogue"));
        BackActivity activity = open();
        assertEquals(0, shown(activity));
        assertEquals("", prefs().getString("exit_json"));
        assertEquals("", prefs().getString("time_of_get_app_EXIT"));
    }

    @Test
    public void tappingAnAppViewsItsLinkOrToasts() {
        cache(ONE_APP, 1);
        BackActivity activity = open();
        // Tapping the first cell starts an ACTION_VIEW intent carrying that entry's link.
        activity.appGrid.performItemClick(null, 0, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/cached", view.getDataString());

        // checkActivities(true) makes startActivity fail when no activity can take the intent,
        // which leads the screen to show its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.appGrid.performItemClick(null, 0, 0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        cache(ONE_APP, 1);
        BackActivity activity = open();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so only its two buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // No leaves the screen open, while Yes below finishes it.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
