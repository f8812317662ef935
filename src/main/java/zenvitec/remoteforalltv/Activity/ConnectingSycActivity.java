/*
 * Shows a connecting screen that starts a countdown timer, picks a random index and requests one
 * native ad, passing this activity to the timer, the OK-layout click listener and both ad
 * callbacks. The fields are public, so those objects can read the views, randomIndex and the
 * timer. adHolder is destroyed in onDestroy if another object has stored an ad in it. Back
 * navigation starts SecondActivity and then hands the press to the dispatcher.
 */
package zenvitec.remoteforalltv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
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

import app.activity.listeners.ConnectingCallback;
import app.activity.listeners.ConnectingTimer;
import app.activity.listeners.NativeAdListener;
import app.activity.listeners.RetryOkayClickListener;

import java.util.Random;

import zenvitec.remoteforalltv.R;

public class ConnectingSycActivity extends AppCompatActivity {
    public TextView deviceText;

    public LinearLayout okLayout;
    public UnifiedNativeAd adHolder;

    public TextView okText;
    public int connectState = 1;

    /**
     * Set once in onCreate to a value from 1 to 4 inclusive.
     */
    public int randomIndex;

    public CountDownTimer timer = null;


    @Override
    public void onDestroy() {
        // Nothing in this class assigns adHolder, so it may still be null here; destroy() releases
        // a stored native ad before the activity goes away.
        if (adHolder != null) {
            adHolder.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // SecondActivity is started first, then the dispatcher gets the press for the normal back
        // handling.
        Intent intent = new Intent(this, SecondActivity.class);
        startActivity(intent);
        getOnBackPressedDispatcher().onBackPressed();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consyc);
        okLayout = findViewById(R.id.lyok);
        okText = findViewById(R.id.txtOk);
        deviceText = findViewById(R.id.txtDevice);
        // Runs for 5000 ms with a tick every 1000 ms, and gets this activity; it is created after
        // the three views are looked up, so they are set before it can call back.
        timer = new ConnectingTimer(this, 5000, 1000);
        timer.start();

        Random random = new Random();
        // nextInt(4) returns 0 to 3, so adding 1 gives 1 to 4; for example, 0 becomes 1 and 3
        // becomes 4.
        randomIndex = random.nextInt(4) + 1;

        // A tap on the OK layout is handled by RetryOkayClickListener, which gets this activity.
        okLayout.setOnClickListener(new RetryOkayClickListener(this ));


        // build the native ad loader and request an ad
        String adUnitId = getString(R.string.Ad_mob_native_advance);
        // The order is: ad listener, then ad options, then AdListener, then build, then request. A
        // failed registration is logged and skipped so later steps still run; a failed build skips
        // the request.
        Preconditions.checkNotNull(this, "context cannot be null");
        // The builder comes from oj2 with the shared rj2.j.b, this context, the ad unit id from
        // resources and a new eb; each later call on the returned zj2 can throw RemoteException.
        gj2 adFactory = rj2.j.b;
        eb adapterCreator = new eb();
        zj2 builder = new oj2(adFactory, this, adUnitId, adapterCreator).b(this, false);

        NativeAdListener nativeAdListener = new NativeAdListener(this);
        try {
            builder.s1(new g5(nativeAdListener));
        } catch (RemoteException ex) {
            c.c.b.a.a.w.a_2.Q1("Failed to add google native ad listener", ex);
        }

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.E2(new o2(adOptions));
        } catch (RemoteException ex) {
            c.c.b.a.a.w.a_2.Q1("Failed to specify native ad options", ex);
        }

        ConnectingCallback adListener = new ConnectingCallback(this);
        try {
            builder.p1(new qi2(adListener));
        } catch (RemoteException ex) {
            c.c.b.a.a.w.a_2.Q1("Failed to set AdListener.", ex);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.v2());
        } catch (RemoteException ex) {
            c.c.b.a.a.w.a_2.M1("Failed to build AdLoader.", ex);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }


}
