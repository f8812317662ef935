/*
 * Shows a grid of other apps, built from a cached JSON list, and on back press an exit dialog that
 * carries a native ad. onCreate calls checkExitInterval, which compares the stored fetch time with
 * now. When the gap is six hours or more, or negative, and a network is up, it calls
 * fetchExitData; otherwise it calls showAppList. fetchExitData downloads from a new thread, stores
 * the JSON and a timestamp in prefs, then runs checkExitInterval again, which now sees a zero-hour
 * gap and renders. showAppList parses the cache into apps, hands that list to the grid adapter and
 * maps grid clicks to each entry's link.
 */
package zenvitec.remoteforalltv.Splashexitmatrixapps34.activities;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAdOptions;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import c.c.b.a.e.a.eb;
import c.c.b.a.e.a.g5;
import c.c.b.a.e.a.gj2;
import c.c.b.a.e.a.o2;
import c.c.b.a.e.a.oj2;
import c.c.b.a.e.a.qi2;
import c.c.b.a.e.a.rj2;
import c.c.b.a.e.a.zj2;

import app.splash.exit.adapter.ExitAppAdapter;
import app.splash.exit.data.ExitDataFetcher;
import app.prefs.PreferenceStore;
import app.splash.exit.listeners.ExitAdListener;
import app.splash.exit.listeners.ExitNativeAdListener;
import app.splash.exit.listeners.ExitNoClickListener;
import app.splash.exit.listeners.ExitYesClickListener;
import app.model.TvDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zenvitec.remoteforalltv.R;
import zenvitec.remoteforalltv.Splashexitmatrixapps34.View.ExpandableGridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackActivity extends AppCompatActivity {
    /**
     * Set when a download succeeds in this activity instance. When the cached list has an empty
     * data array, showAppList refetches only while this is still false, so fetch, re-check and
     * render can't cycle on that case.
     */
    public boolean exitDataFetched = false;
    /**
     * onDestroy destroys it when it is non-null; this class itself never assigns it.
     */
    public UnifiedNativeAd nativeAd;
    public PreferenceStore prefs;
    /**
     * Rebuilt by showAppList and shared by the adapter and the grid click handler, so a click
     * position indexes straight into this list.
     */
    public ArrayList<TvDevice> apps = new ArrayList<TvDevice>();
    /**
     * Whole hours since the stored download time, truncated toward zero; an unreadable stored time
     * also gives 0.
     */
    public int hoursSinceExit;
    public ExpandableGridView appGrid;
    /**
     * Recreated on every back press; its buttons get listeners constructed with this activity.
     */
    public Dialog exitDialog;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_back);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = PreferenceStore.getInstance(BackActivity.this);

        appGrid = findViewById(R.id.gvAppList);
        appGrid.setExpanded(true);
        // Runs once per creation and picks between downloading fresh data and rendering the cached
        // list.
        checkExitInterval();
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built and a new ad is requested on each back press; nothing from an
        // earlier press is reused.
        exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.customdailog2);
        // Not cancelable, so the back key and outside touches leave it open and the choice has to
        // come through its buttons.
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        String adUnitId = getString(R.string.Ad_mob_native_advance);
        Preconditions.checkNotNull(this, "context cannot be null");
        gj2 adClient = rj2.j.b;
        eb adapterCreator = new eb();
        // Each builder step below can throw RemoteException, which is logged and skipped so the
        // remaining steps still run.
        zj2 loaderBuilder = new oj2(adClient, this, adUnitId, adapterCreator).b(this, false);
        try {
            loaderBuilder.s1(new g5(new ExitNativeAdListener(BackActivity.this)));
        } catch (RemoteException e) {
            c.c.b.a.a.w.a_2.Q1("Failed to add google native ad listener", e);
        }
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // Default video options, wrapped into the native options that are handed to the builder.
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        try {
            loaderBuilder.E2(new o2(nativeAdOptions));
        } catch (RemoteException e) {
            c.c.b.a.a.w.a_2.Q1("Failed to specify native ad options", e);
        }
        try {
            loaderBuilder.p1(new qi2(new ExitAdListener(BackActivity.this)));
        } catch (RemoteException e) {
            c.c.b.a.a.w.a_2.Q1("Failed to set AdListener.", e);
        }
        // Stays null if building fails; no ad is requested then, but the dialog is still shown.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, loaderBuilder.v2());
        } catch (RemoteException e) {
            c.c.b.a.a.w.a_2.M1("Failed to build AdLoader.", e);
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // The buttons belong to the dialog's layout, so they are looked up on the dialog, not on
        // the activity.
        Button btn_no = exitDialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new ExitNoClickListener(BackActivity.this));

        Button btn_yes = exitDialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new ExitYesClickListener(BackActivity.this));

        exitDialog.show();
    }

    public final void checkExitInterval() {

        final Calendar calendar = Calendar.getInstance();
        // Formatting now and parsing it back drops milliseconds, so both times share the
        // one-second resolution of the stored string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String current_time_of_get_app = simpleDateFormat.format(calendar.getTime());
        final String time_of_get_app = prefs.getString("time_of_get_app_EXIT");

        try {
            Date currentDateTime = simpleDateFormat.parse(current_time_of_get_app);
            Date oldDateTime = simpleDateFormat.parse(time_of_get_app);
            //milliseconds
            long different = currentDateTime.getTime() - oldDateTime.getTime();
            // Integer division truncates: a gap of 25,200,000 ms gives 7 hours, while 5 h 59 min
            // (21,540,000 ms) gives 5.
            hoursSinceExit = (int) (different / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
            // A stored time that can't be parsed yields 0, which skips the download branch;
            // showAppList then starts a fetch itself if the cached JSON is empty.
            hoursSinceExit = 0;
        }

        // A negative gap means the stored time lies in the future, for example after a clock
        // change, and is treated like a stale cache. With a 7-hour gap the data is refetched; with
        // 5 the cache is shown.
        if (hoursSinceExit < 0 || hoursSinceExit >= 6) {

            // Check if internet is available, and fetch data if so.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            boolean isConnected = ni != null && ni.isConnectedOrConnecting();
            if (isConnected) {

                // Get the exit data.
                fetchExitData();
                // showAppList() is called when the data is fetched.

            } else {
                // Offline, the cache is shown as it is, however old.
                showAppList();
            }

        } else {
            showAppList();
        }

    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public final void fetchExitData() {

        // The fetch call is made from a new thread rather than from the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // fetching from remote server
                ExitDataFetcher.fetch("", "exit_34/1160", false, new ExitDataFetcher.Callback() {

                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Setting this before the re-check keeps showAppList from starting another
                        // download when the response holds an empty data array.
                        exitDataFetched = true;

                        System.out.println("Response-" + response);
                        System.out.println("Code-" + statusCode);
                        prefs.putString("exit_json", response);

                        final Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                                "dd-MM-yyyy HH:mm:ss");
                        String formattedDate = simpleDateFormat.format(calendar
                                .getTime());
                        // The timestamp is written before checkExitInterval runs again, so the
                        // re-check computes a zero-hour gap and goes to showAppList instead of
                        // fetching again.
                        prefs.putString("time_of_get_app_EXIT",
                                formattedDate);

                        checkExitInterval();
                    }

                    // A failure stores nothing, so the old JSON and timestamp stay and a later
                    // creation tries again.
                    @Override
                    public void onFailure(int statusCode, String errorResponse) {
                    }
                });
            }
        }).start();
    }

    public final void showAppList() {
        // show all applications.
        String jsonData = prefs.getString("exit_json");
        // With no cached JSON a download is started; its success path returns here through
        // checkExitInterval.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONArray jArray = jsonObject.getJSONArray("data");

                if (jArray.length() > 0) {
                    // Cleared first so repeated calls, such as after a refetch, don't append
                    // duplicates.
                    apps.clear();
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);
                        String applicationName = json_data.getString("application_name");
                        String applicationLink=json_data.getString("application_link");
                        String icon = json_data.getString("icon");
                        // The icon field is a file name appended to a fixed image base path; the
                        // name and link pass through unchanged.
                        TvDevice app = new TvDevice("http://exitapps.example/catalog/images/"+icon, applicationName, applicationLink);

                        apps.add(app);
                    }

                    final ExitAppAdapter adapter = new ExitAppAdapter(BackActivity.this, apps);
                    // setAdapter is posted to the UI thread because this method can be reached
                    // from the fetch callback, which may not run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appGrid.setAdapter(adapter);
                        }
                    });

                } else {
                    // Fetch the data
                    if (!exitDataFetched) {
                        fetchExitData();
                    }
                }

            } catch (JSONException e) {
                // A malformed response or a missing key lands here; the grid keeps whatever
                // adapter it had.
                e.printStackTrace();
            }
        } else {
            fetchExitData();
        }

        // Set on every call, even when no list was built; it reads apps at click time, so it sees
        // the latest rebuild.
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same list backs the adapter, so the position maps one-to-one onto apps.
                Uri uri = Uri.parse(apps.get(position).link);
                Intent linkIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(linkIntent);
                } catch (ActivityNotFoundException e) {
                    // Shown when no installed app can handle the view intent for the link.
                    Toast.makeText(
                            BackActivity.this,
                            "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

    }



}
