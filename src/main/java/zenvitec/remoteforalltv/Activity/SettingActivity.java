/*
 * Runs the settings screen. Vibration and sound are toggles stored in My_Pref as 0 for on and 1
 * for off, and two rows open StartActivity and SecondActivity for a result. onCreate draws the
 * saved state, and each toggle handler flips its icon and commits the new value. Before each
 * launch, Flag_tv or Flag_con is committed as 1. onActivityResult shows the new Tv_Name or
 * Con_Mode on RESULT_OK with a non-empty stored name, and resets that flag to 0.
 */
package zenvitec.remoteforalltv.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zenvitec.remoteforalltv.R;

public class SettingActivity extends AppCompatActivity {

    public LinearLayout vibrationLayout;
    public LinearLayout soundLayout;
    public LinearLayout tvLayout;
    public LinearLayout connectionLayout;
    public ImageView vibrationIcon;
    public ImageView soundIcon;
    public TextView modelNameText;
    public TextView connectionNameText;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 belongs to the TV row and 2 to the connection row. For example,
        // SecondActivity returns RESULT_OK after Con_Mode became wifi, so with code 2 the label
        // reads wifi and Flag_con goes back to 0.
        if (requestCode == 1 && resultCode == RESULT_OK && !this.prefs.getString("Tv_Name", "").equalsIgnoreCase("")) {
            this.modelNameText.setText(this.prefs.getString("Tv_Name", ""));
            this.editor.putInt("Flag_tv", 0);
            this.editor.commit();
        }
        if (requestCode == 2 && resultCode == RESULT_OK && !this.prefs.getString("Con_Mode", "").equalsIgnoreCase("")) {
            this.connectionNameText.setText(this.prefs.getString("Con_Mode", ""));
            this.editor.putInt("Flag_con", 0);
            this.editor.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

            // editor and prefs use the same file, so values the handlers commit are seen by later
            // reads.
            this.editor = getSharedPreferences("My_Pref", MODE_PRIVATE).edit();
            this.prefs = getSharedPreferences("My_Pref", MODE_PRIVATE);
            this.vibrationLayout = findViewById(R.id.lyvibration);
            this.soundLayout = findViewById(R.id.lysound);
            this.tvLayout = findViewById(R.id.lyselecttv);
            this.connectionLayout = findViewById(R.id.lyselectconnection);
            this.modelNameText = findViewById(R.id.txtmodelname);
            this.connectionNameText = findViewById(R.id.txtconnectionname);
            this.vibrationIcon = findViewById(R.id.imgcon1);
            this.soundIcon = findViewById(R.id.imgcon2);
            // A missing key reads as 0, so both toggles start on; this is the same 0-means-on rule
            // that vibrate in RemoteActivity uses.
            if (this.prefs.getInt("Vibration", 0) == 0) {
                this.vibrationIcon.setBackgroundResource(R.drawable.radio_on);
            } else {
                this.vibrationIcon.setBackgroundResource(R.drawable.radio_off);
            }
            if (this.prefs.getInt("Sound", 0) == 0) {
                this.soundIcon.setBackgroundResource(R.drawable.radio_on);
            } else {
                this.soundIcon.setBackgroundResource(R.drawable.radio_off);
            }
            // Each label keeps its layout text until a non-empty name has been stored.
            if (!this.prefs.getString("Tv_Name", "").equalsIgnoreCase("")) {
                this.modelNameText.setText(this.prefs.getString("Tv_Name", ""));
            }
            if (!this.prefs.getString("Con_Mode", "").equalsIgnoreCase("")) {
                this.connectionNameText.setText(this.prefs.getString("Con_Mode", ""));
            }
            this.vibrationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle reads its state from the icon, not from prefs: a ConstantState
                    // equal to that of a freshly loaded radio_on means the icon shows on, so this
                    // tap turns it off and stores 1.
                    if (SettingActivity.this.vibrationIcon.getBackground().getConstantState() == SettingActivity.this.getResources().getDrawable(R.drawable.radio_on).getConstantState()) {
                        SettingActivity.this.vibrationIcon.setBackgroundResource(R.drawable.radio_off);
                        SettingActivity.this.editor.putInt("Vibration", 1);
                        SettingActivity.this.editor.commit();
                        // return skips the turn-on branch below.
                        return;
                    }
                    SettingActivity.this.vibrationIcon.setBackgroundResource(R.drawable.radio_on);
                    SettingActivity.this.editor.putInt("Vibration", 0);
                    SettingActivity.this.editor.commit();
                }
            });
            this.soundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same icon-based toggle as vibration, here for the Sound key.
                    if (SettingActivity.this.soundIcon.getBackground().getConstantState() == SettingActivity.this.getResources().getDrawable(R.drawable.radio_on).getConstantState()) {
                        SettingActivity.this.soundIcon.setBackgroundResource(R.drawable.radio_off);
                        SettingActivity.this.editor.putInt("Sound", 1);
                        SettingActivity.this.editor.commit();
                        return;
                    }
                    SettingActivity.this.soundIcon.setBackgroundResource(R.drawable.radio_on);
                    SettingActivity.this.editor.putInt("Sound", 0);
                    SettingActivity.this.editor.commit();
                }
            });
            this.tvLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is committed synchronously before the launch; onActivityResult
                    // resets it to 0 only on a successful result.
                    SettingActivity.this.editor.putInt("Flag_tv", 1);
                    SettingActivity.this.editor.commit();
                    SettingActivity.this.startActivityForResult(new Intent(SettingActivity.this, StartActivity.class), 1);
                }
            });
            this.connectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When SecondActivity reads Flag_con as 1, its OK returns RESULT_OK here
                    // instead of opening the connecting screen.
                    SettingActivity.this.editor.putInt("Flag_con", 1);
                    SettingActivity.this.editor.commit();
                    SettingActivity.this.startActivityForResult(new Intent(SettingActivity.this, SecondActivity.class), 2);
                }
            });

    }
}
