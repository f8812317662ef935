package zenvitec.remoteforalltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenvitec.remoteforalltv.Splashexitmatrixapps34.activities.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherOpensStartScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("zenvitec.remoteforalltv");
        Activity activity = Robolectric.buildActivity(Splash2Activity.class, launch).setup().get();
        Screen.print(activity);
        for (int id : new int[] {R.id.iv_moreapps, R.id.iv_rate, R.id.iv_start, R.id.privacy, R.id.llvshare}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
