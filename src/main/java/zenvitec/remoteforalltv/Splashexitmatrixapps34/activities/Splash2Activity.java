/*
 * Runs the app's menu screen. onCreate requests an interstitial ad and, when a network is up, a
 * native ad that takes the place of the banner area; it also routes five image buttons to onClick.
 * onClick opens store pages, the privacy page, a share chooser or StartActivity; on Android M and
 * later, StartActivity is gated by ensureStoragePermissions. The back key depends on connectivity:
 * online it hands over to BackActivity and finishes, while offline it needs two presses within two
 * seconds, with exitArmed carrying state from the first press to a delayed reset. Answers to the
 * storage permission request come back through onRequestPermissionsResult under request code 2000.
 */
package zenvitec.remoteforalltv.Splashexitmatrixapps34.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.facebook.ads.NativeAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import app.splash.exit.listeners.FbNativeAdListener;
import app.splash.exit.listeners.InterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;

import zenvitec.remoteforalltv.Activity.StartActivity;
import zenvitec.remoteforalltv.R;

public class Splash2Activity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;


    public ImageView moreAppsButton;
    public ImageView rateButton;
    public LinearLayout bannerLayout;

    /**
     * Created and loaded only when onCreate finds a network; otherwise it stays null.
     */
    public NativeAd fbNativeAd;
    public LinearLayout nativeAdContainer;
    public ImageView startButton;
    public ImageView privacyButton;
    public ImageView shareButton;

    public InterstitialAd interstitialAd;
    /**
     * True for two seconds after an offline back press; a second offline press while it is true
     * finishes the activity.
     */
    public boolean exitArmed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_splash);

        // The interstitial is requested at creation; its events go to InterstitialAdListener,
        // which receives this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        bannerLayout = findViewById(R.id.banner_layout);

        moreAppsButton = findViewById(R.id.iv_moreapps);
        moreAppsButton.setOnClickListener(this);

        rateButton = findViewById(R.id.iv_rate);
        rateButton.setOnClickListener(this);


        startButton = findViewById(R.id.iv_start);
        startButton.setOnClickListener(this);

        privacyButton = findViewById(R.id.privacy);
        privacyButton.setOnClickListener(this);

        shareButton = findViewById(R.id.llvshare);

        shareButton.setOnClickListener(this);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Online, the banner is made INVISIBLE, so it keeps its space, and the native container
        // shows. Offline, the banner shows and the container is GONE, which frees its space.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);
            fbNativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            fbNativeAd.setAdListener(new FbNativeAdListener(this));
            fbNativeAd.loadAd();


        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);

        }

    }

    @Override
    public void onBackPressed() {
        // Only the offline path uses the two-press exit; the online path is the else branch below.
        if (!isNetworkAvailable()) {
            if (exitArmed) {
                // A press while exitArmed is true finishes the activity and calls
                // FbNativeAdListener.terminate.
                finish();
                FbNativeAdListener.terminate();
            }
            exitArmed = true;
            // Starting at bannerLayout, the walk ends at a CoordinatorLayout or at the window's
            // content FrameLayout. Any other FrameLayout is remembered as a fallback while the
            // walk goes on up to the root.
            View view = this.bannerLayout;
            ViewGroup viewGroup = null;
            // Walk up the view tree to find a parent that can host the snackbar.
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) view;
                        break;
                    } else {
                        viewGroup = (ViewGroup) view;
                    }
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                if (view == null) {
                    break;
                }
            }
            // Reached only when neither kind of layout lies between bannerLayout and the root.
            if (viewGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Two theme attributes are read with -1 as the default. If either is missing, the
            // design include layout is inflated; if both resolve, the material one is used.
            TypedArray styledAttributes = viewGroup.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            int snackbarStyleId = styledAttributes.getResourceId(0, -1);
            int textViewStyleId = styledAttributes.getResourceId(1, -1);
            styledAttributes.recycle();
            // Inflated with attachToRoot false; the Snackbar constructor takes the parent and
            // content view separately.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((snackbarStyleId == -1 || textViewStyleId == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            Snackbar snackbar = new Snackbar(viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("click BACK again to exit");
            // The duration is set on the field here and read back below for the manager record.
            snackbar.duration = -1;
            TextView textView = snackbar.view.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            int duration = snackbar.getDuration();
            SnackbarManager manager = SnackbarManager.getInstance();
            SnackbarManager.Callback callback = snackbar.managerCallback;
            Object lock = manager.lock;
            // The manager's state is shared by every snackbar, so it is changed only under its
            // lock. If this snackbar is already current, its duration is updated and its timeout
            // restarted. Otherwise it becomes the next record and is shown at once when there is
            // no current snackbar or cancelling the current one returns false; if not, it waits
            // for the current one to go.
            synchronized (lock) {
                if (manager.isCurrentSnackbarLocked(callback)) {
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    current.duration = duration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                } else {
                    if (manager.isNextSnackbarLocked(callback)) {
                        manager.nextSnackbar.duration = duration;
                    } else {
                        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                    }
                    if (manager.currentSnackbar == null || !manager.cancelSnackbarLocked(manager.currentSnackbar, 4)) {
                        manager.currentSnackbar = null;
                        manager.showNextSnackbarLocked();
                    }
                }
            }
            Toast.makeText(this, "click BACK again to exit", Toast.LENGTH_LONG);
            // After 2000 ms the arm is cleared, so a second press later than two seconds starts
            // the cycle over as a first press.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitArmed = false;
                }
            }, 2000);
        } else {
            // Online, the back key opens BackActivity, and the finish below takes this screen off
            // the back stack.
            startActivity(new Intent(Splash2Activity.this, BackActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Each case matches the id of a button that onCreate registered with this listener.
        switch (v.getId()) {
            case R.id.iv_moreapps:
                Uri moreAppsUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, moreAppsUri);
                try {
                    startActivity(moreAppsIntent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(
                            Splash2Activity.this,
                            "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_rate:
                Uri rateUri = Uri.parse("https://play.google.com/store/apps/details?id=zenvitec.remoteforalltv&hl=en");
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, rateUri);
                // NEW_TASK together with CLEAR_TASK starts the store page in its own task, which
                // is cleared first.
                rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(
                            Splash2Activity.this,
                            "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_start:
                Intent intent = new Intent(Splash2Activity.this, StartActivity.class);
                // On M and later, StartActivity opens only when both storage permissions are
                // already held. Otherwise the request dialog appears, and because the result
                // handler doesn't open StartActivity, the user has to tap again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ensureStoragePermissions()) startActivity(intent);
                } else startActivity(intent);
                break;

            case R.id.privacy:
                Intent privacyIntent = new Intent(Splash2Activity.this, WebActivity.class);
                startActivity(privacyIntent);
                break;

            case R.id.llvshare:
                shareApp();
                break;


        }

    }

    /**
     * Reads the active network; with none it returns false. Its answer picks the ad layout in
     * onCreate and the path taken by the back key.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();

    }

    public final void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, "Remote For all TV" + " Created By :" + "https://play.google.com/store/apps/details?id=zenvitec.remoteforalltv&hl=en");
        // The launcher icon is written to MediaStore to obtain a URI for EXTRA_STREAM, and each
        // share adds another image there. When the image can't be written, the text goes alone.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), null, null);
        if (path != null) {
            Uri imageUri = Uri.parse(path);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        // The chooser is shown on every call, whether or not an image was attached.
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    // Requests the storage permissions that are still missing; returns true when both are granted.
    public final boolean ensureStoragePermissions() {

        int WriteExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ReadExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Only missing permissions are collected. With write granted and read denied, the request
        // array holds just READ_EXTERNAL_STORAGE.
        ArrayList<String> permissions = new ArrayList<>();


        if (WriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
        if (ReadExternalPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        }


        if (!permissions.isEmpty()) {
            //Asking request Permissions
            String[] PERMISSIONS_STORAGE = permissions.toArray(new String[permissions.size()]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 2000 ties this request to its branch in onRequestPermissionsResult.
                validateRequestPermissionsRequestCode(2000);
                requestPermissions(PERMISSIONS_STORAGE, 2000);
            } else {
                // Below M, the same array, activity and code are posted to the main looper
                // instead.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new b.i.b.a_2(PERMISSIONS_STORAGE, Splash2Activity.this, 2000));
            }
            // False tells the caller the permissions aren't held yet; the outcome arrives later in
            // onRequestPermissionsResult.
            return false;
        }


        return true;

    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the first result under code 4 is a grant, the app is shared. Otherwise, read access
        // is requested again under code 1, and only when it is still missing.
        if (requestCode == 4) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareApp();

            } else {

                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        } else if (requestCode == 2000) {
            // Both permissions start as granted and are then overwritten with the actual results,
            // so one left out of the request because it was already held counts as granted.
            // Example: only READ was requested and denied, which gives WRITE granted and READ
            // denied, so the denial branch runs.
            HashMap<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // An empty result array, as when the request is interrupted, changes nothing.
            if (grantResults.length > 0) {


                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The settings toast appears only when the rationale is suppressed for both
                    // permissions, as happens after the user chose not to be asked again. Below M,
                    // each check counts as suppressed. If either permission can still show a
                    // rationale, the explanation dialog is used.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) : true)
                            && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) : true)) {
                        Toast.makeText(Splash2Activity.this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    } else {
                        // One listener serves both buttons. Only the positive button runs
                        // ensureStoragePermissions again; Cancel just closes the dialog.
                        DialogInterface.OnClickListener onYesClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ensureStoragePermissions();
                                        break;
                                }
                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Permission required for this app");
                        builder.setPositiveButton("OK", onYesClickListener);
                        builder.setNegativeButton("Cancel", onYesClickListener);
                        builder.create().show();
                    }
                }
            }
        }
    }





}
