/*
 * Lists the TV names from the tv_names array and saves the tapped one. Depending on "Flag_tv", it
 * either returns to its caller with RESULT_OK or opens SecondActivity. Meanwhile it loads a Google
 * interstitial and a Facebook one. adRunnable polls the Facebook ad every second on handler and
 * shows it once loaded, and onDestroy removes any pending poll.
 */
package zenvitec.remoteforalltv.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.InterstitialAd;

import app.activity.listeners.StartActivityCallback;
import app.activity.listeners.StartInterstitialListener;
import app.tv.list.TvListAdapter;

import java.util.Arrays;

import zenvitec.remoteforalltv.R;

/**
 * TV picker. It lists the TV names, stores the tapped one as "Tv_Name" in "My_Pref", and either
 * returns RESULT_OK to SettingActivity ("Flag_tv" 1) or opens the connection picker. It also loads
 * two interstitials and shows the Facebook one once it has loaded, unless it was dismissed.
 */
public class StartActivity extends AppCompatActivity {

    public com.google.android.gms.ads.InterstitialAd interstitial;
    public InterstitialAd facebookInterstitial;
    /**
     * While true, adRunnable returns without showing or rescheduling, which ends the poll.
     */
    public boolean interstitialDismissed = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialDismissed) {
                return;
            }
            // Keeps rescheduling itself every second until the ad has loaded; there is no limit,
            // so an ad that never loads keeps the poll alive until onDestroy.
            if (facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };
    public SharedPreferences prefs;
    public TvListAdapter adapter;
    public ListView tvList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The same "My_Pref" file the other screens read "Tv_Name", "Con_Mode" and "Flag_tv" from.
        prefs = getSharedPreferences("My_Pref", MODE_PRIVATE);

        interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new StartActivityCallback(this));
        interstitial.loadAd(new AdRequest.Builder().build());

        facebookInterstitial = new InterstitialAd(this, getString(R.string.interstitial_fb));
        facebookInterstitial.setAdListener(new StartInterstitialListener(this));
        facebookInterstitial.loadAd();
        // The first check runs one second after creation.
        handler.postDelayed(adRunnable, 1000);

        adapter = new TvListAdapter(this);
        // Row order follows the resource array, and a tap's position indexes straight into
        // adapter.items.
        adapter.items.addAll(Arrays.asList(getResources().getStringArray(R.array.tv_names)));
        tvList = findViewById(R.id.lvtv);
        tvList.setAdapter(adapter);
        tvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // commit writes synchronously, so the next screen already reads the new name;
                // notifyDataSetChanged then redraws the rows.
                prefs.edit().putString("Tv_Name", adapter.items.get(position)).commit();
                adapter.notifyDataSetChanged();
                // Flag_tv 1 means SettingActivity opened this screen for a result. Any other
                // value, including none stored, continues to the connection picker and leaves this
                // screen open underneath.
                if (prefs.getInt("Flag_tv", 0) == 1) {
                    // SettingActivity requires RESULT_OK before it updates its label.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    startActivity(new Intent(StartActivity.this, SecondActivity.class));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the pending poll so adRunnable cannot run, or show an ad, after the activity is
        // gone.
        handler.removeCallbacks(adRunnable);
        super.onDestroy();
    }
}
