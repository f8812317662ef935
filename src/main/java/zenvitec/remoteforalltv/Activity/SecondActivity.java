/*
 * Lets the user pick one of three connection modes, shown as radio icons, and stores the choice as
 * Con_Mode in the My_Pref preferences; a native ad is also requested on open. The stored mode
 * decides which icon is highlighted at first. Each row tap redraws the three icons through
 * selectConnectionMode and commits ip, ir or wifi. OK checks Flag_con: at 1 it returns RESULT_OK
 * to the caller, and otherwise it starts ConnectingSycActivity; both paths then finish.
 */
package zenvitec.remoteforalltv.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import app.activity.listeners.NativeAdCallback;
import app.activity.listeners.SecondActivityCallback;

import zenvitec.remoteforalltv.R;

public class SecondActivity extends AppCompatActivity {

    /**
     * con1, con2 and con3 stand for the ip, ir and wifi modes, in that order.
     */
    public LinearLayout con1Layout;
    public LinearLayout con2Layout;
    public LinearLayout con3Layout;
    public ImageView con1Icon;
    public ImageView con2Icon;
    public ImageView con3Icon;
    /**
     * editor and prefs use the same My_Pref file, so values committed through editor can be read
     * back through prefs.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public ImageView okButton;
    public ImageView cancelButton;

    /**
     * Destroyed in onDestroy if another object has stored an ad in it.
     */
    public UnifiedNativeAd adHolder;

    @Override
    public void onBackPressed() {
        // The dispatcher handles the press first, and finish() then closes this activity either
        // way.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // build the native ad loader and request an ad
        String adUnitId = getString(R.string.Ad_mob_native_advance);
        // Steps run in this order: native ad listener, ad options, AdListener, build, request. A
        // step that throws RemoteException is logged and the rest still run, but a failed build
        // leaves adLoader null and skips the request.
        Preconditions.checkNotNull(this, "context cannot be null");
        gj2 adFactory = rj2.j.b;
        eb adapterCreator = new eb();
        zj2 builder = new oj2(adFactory, this, adUnitId, adapterCreator).b(this, false);

        // NativeAdCallback and SecondActivityCallback both receive this activity.
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        try {
            builder.s1(new g5(nativeAdCallback));
        } catch (RemoteException ex) {
            c.c.b.a.a.w.a_2.Q1("Failed to add google native ad listener", ex);
        }

        // Default VideoOptions are attached to the native ad options before they are registered.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.E2(new o2(adOptions));
        } catch (RemoteException ex) {
            c.c.b.a.a.w.a_2.Q1("Failed to specify native ad options", ex);
        }

        SecondActivityCallback adListener = new SecondActivityCallback(this);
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


            editor = getSharedPreferences("My_Pref", MODE_PRIVATE).edit();
            prefs = getSharedPreferences("My_Pref", MODE_PRIVATE);
            this.con1Layout = findViewById(R.id.lycon1);
            this.con2Layout = findViewById(R.id.lycon2);
            this.con3Layout = findViewById(R.id.lycon3);
            this.okButton = findViewById(R.id.lyok);
            this.cancelButton = findViewById(R.id.lycancel);
            this.con1Icon = findViewById(R.id.imgcon1);
            this.con2Icon = findViewById(R.id.imgcon2);
            this.con3Icon = findViewById(R.id.imgcon3);
            // A missing key gives Connection, which highlights the first icon, as ip does.
            String Cmode = prefs.getString("Con_Mode", "Connection");
            // The checks ignore case: Connection or ip picks con1, ir picks con2, wifi picks con3,
            // and any other value leaves the icons as the layout draws them. For example, a stored
            // WIFI fails the first test and the ir test, then matches wifi, so con3 is turned on.
            if (!Cmode.equalsIgnoreCase("Connection") && !Cmode.equalsIgnoreCase("ip")) {
                if (!Cmode.equalsIgnoreCase("ir")) {
                    if (Cmode.equalsIgnoreCase("wifi")) {
                        selectConnectionMode(this.con3Icon, this.con1Icon, this.con2Icon);
                    }
                } else {
                    selectConnectionMode(this.con2Icon, this.con1Icon, this.con3Icon);
                }
            } else {
                selectConnectionMode(this.con1Icon, this.con2Icon, this.con3Icon);
            }
            // commit() writes synchronously, so a chosen mode is saved before OK or cancel can
            // finish the activity.
            this.con1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecondActivity.this.selectConnectionMode(SecondActivity.this.con1Icon, SecondActivity.this.con2Icon, SecondActivity.this.con3Icon);
                    SecondActivity.this.editor.putString("Con_Mode", "ip");
                    SecondActivity.this.editor.commit();
                }
            });
            this.con2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecondActivity.this.selectConnectionMode(SecondActivity.this.con2Icon, SecondActivity.this.con1Icon, SecondActivity.this.con3Icon);
                    SecondActivity.this.editor.putString("Con_Mode", "ir");
                    SecondActivity.this.editor.commit();
                }
            });
            this.con3Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecondActivity.this.selectConnectionMode(SecondActivity.this.con3Icon, SecondActivity.this.con1Icon, SecondActivity.this.con2Icon);
                    SecondActivity.this.editor.putString("Con_Mode", "wifi");
                    SecondActivity.this.editor.commit();
                }
            });
            this.okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SettingActivity sets Flag_con to 1 before it starts this screen for a
                    // result; a missing key reads as 0 and takes the ConnectingSycActivity path.
                    if (SecondActivity.this.prefs.getInt("Flag_con", 0) == 1) {
                        Intent intent = new Intent();
                        // SettingActivity requires RESULT_OK before it updates its connection label.
                        SecondActivity.this.setResult(RESULT_OK, intent);
                    } else {
                        // Outside that settings flow, OK goes on to the connecting screen and
                        // returns no result.
                        Intent intent = new Intent(SecondActivity.this, ConnectingSycActivity.class);
                        SecondActivity.this.startActivity(intent);
                    }
                    // Finishing after setResult delivers the result to the waiting caller.
                    SecondActivity.this.finish();
                }
            });
            // Cancel finishes without setResult, so a caller waiting for a result gets
            // RESULT_CANCELED; a mode tapped before cancel stays committed.
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecondActivity.this.finish();
                }
            });


    }

    @Override
    public void onDestroy() {
        if (this.adHolder != null) {
            this.adHolder.destroy();
        }
        super.onDestroy();
    }

    /**
     * The first icon gets radio_on and the other two radio_off, so after each call exactly one of
     * the three appears selected.
     */
    public void selectConnectionMode(ImageView img1, ImageView img2, ImageView img3) {
        img1.setBackgroundResource(R.drawable.radio_on);
        img2.setBackgroundResource(R.drawable.radio_off);
        img3.setBackgroundResource(R.drawable.radio_off);
    }
}
