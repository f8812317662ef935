/*
 * Shows a TV remote keypad in which every button uses this activity as its click listener, and
 * onClick sorts each press by view id. Every button plays the push animation. The digit,
 * plus/minus, enter and AV buttons also show a toast saying infrared is not supported. The
 * settings button opens SettingActivity and the info button opens a translucent dialog. Power,
 * mute, channel, volume and OK only animate and vibrate, and every press calls vibrate, which
 * checks the stored Vibration choice.
 */
package zenvitec.remoteforalltv.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zenvitec.remoteforalltv.R;

public class RemoteActivity extends AppCompatActivity implements View.OnClickListener {



    /**
     * Read only by vibrate and assigned in onCreate, so vibrate must not run before onCreate.
     */
    public SharedPreferences prefs;

    public ImageView powerButton;

    public FrameLayout enterButton;

    public FrameLayout plusMiseButton;

    public ImageView avButton;

    public ImageView muteButton;

    public ImageView settingButton;

    public ImageView infoButton;

    public ImageView okButton;

    public FrameLayout button2,button3,button4,button5,button6,button7,button8,button9,button0;

    public ImageView channelUpButton,channelDownButton;
    public ImageView volumeUpButton,volumeDownButton;
    /**
     * Reassigned each time the info dialog opens, so it points at the root layout of the latest
     * dialog.
     */
    public LinearLayout  dialogLayout;
    public FrameLayout button1;


    @Override
    public void onBackPressed() {
        // Back goes to ConnectingSycActivity, which is started before the dispatcher handles the
        // press.
        Intent intent = new Intent(this, ConnectingSycActivity.class);
        startActivity(intent);
        getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);

        // This is the same "My_Pref" file that SettingActivity writes, so its
        // "Vibration" choice is seen here.
        prefs = getSharedPreferences("My_Pref", MODE_PRIVATE);


        // findViewById is generic, so each result is cast to the field's type on assignment; if a
        // layout id's view has a different class, this throws ClassCastException.
        powerButton =  findViewById(R.id.imgpower);

        enterButton =  findViewById(R.id.enter);

        plusMiseButton =  findViewById(R.id.plus_mise);

        settingButton =  findViewById(R.id.imgsetting);

        infoButton =  findViewById(R.id.imginfo);

        okButton =  findViewById(R.id.imgok);

        avButton =  findViewById(R.id.imgav);

        muteButton =  findViewById(R.id.mute);

        channelUpButton =  findViewById(R.id.imgchup);

        channelDownButton =  findViewById(R.id.imgchdown);

        volumeDownButton =  findViewById(R.id.imgvlminus);

        volumeUpButton =  findViewById(R.id.imgvlplus);

        button1 =  findViewById(R.id.iv_one);

        button2 =  findViewById(R.id.iv_two);

        button3 =  findViewById(R.id.iv_three);

        button4 =  findViewById(R.id.iv_four);

        button5 =  findViewById(R.id.iv_five);

        button7 =  findViewById(R.id.iv_seven);

        button6 =  findViewById(R.id.iv_six);

        button8 =  findViewById(R.id.iv_eight);

        button9 =  findViewById(R.id.iv_nine);

        button0 =  findViewById(R.id.iv_zero);

        //events
        channelUpButton.setOnClickListener(this);
        // The order of registration does not matter, because every tap reaches the same onClick
        // switch.
        avButton.setOnClickListener(this);
        button9.setOnClickListener(this);
        button0.setOnClickListener(this);
        button7.setOnClickListener(this);
        button6.setOnClickListener(this);
        button8.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        plusMiseButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);


    }

    @Override
    public void onClick(final View view) {
        // loadAnimation returns a new Animation on each click, so each pressed view runs its own
        // instance.
        Animation push = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push);
        // The empty cases fall through, so each group runs the statements under its last case.
        switch (view.getId()) {

            case R.id.iv_zero:

            case R.id.iv_one:

            case R.id.iv_two:

            case R.id.iv_three:

            case R.id.iv_four:

            case R.id.iv_five:

            case R.id.iv_six:

            case R.id.iv_seven:

            case R.id.iv_eight:

            case R.id.iv_nine:

            case R.id.plus_mise:

            case R.id.enter:

            case R.id.imgav:

                // For example, a tap on iv_five falls through the later empty cases to here, then
                // animates, shows the IR toast and vibrates.
                view.startAnimation(push);
                Toast.makeText(this, "Your Device Is Not Support Infrared(IR)", Toast.LENGTH_SHORT).show();
                vibrate();

                break;

            case R.id.imgpower:

            case R.id.mute:

            case R.id.imgchup:


            case R.id.imgchdown:

            case R.id.imgvlplus:

            case R.id.imgvlminus:

            case R.id.imgok:

                // These keys give only visual and haptic feedback, with no toast.
                view.startAnimation(push);
                vibrate();

                break;

            case R.id.imgsetting:

                view.startAnimation(push);
                vibrate();
                // SettingActivity opens on top of this activity, which is not finished, so
                // returning from settings shows the remote again.
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);

                break;
            case R.id.imginfo:

                view.startAnimation(push);

                // The dialog's layout gets the rightside animation, while the tapped info button
                // gets push.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rightside);
                vibrate();
                // A new full-screen translucent Dialog is built on each tap.
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.cust_dialog);
                dialogLayout = dialog.findViewById(R.id.lindialog);
                dialogLayout.startAnimation(anim);
                // Being cancelable, the dialog can also be closed with the back key, not only with
                // its OK button.
                dialog.setCancelable(true);
                Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // dialog is final, so the anonymous listener can capture it.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }

    }
    // vibration
    public void vibrate() {
        // A missing key reads as 0, so vibration is on by default; SettingActivity stores 1 to
        // turn it off.
        if (prefs.getInt("Vibration", 0) == 0) {
            try {
                // Any exception from the lookup or the call is caught and printed, including a
                // NullPointerException if no Vibrator is returned, so the click handler goes on.
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                // Vibrates for 200 milliseconds.
                v.vibrate(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
