// Stand-in for AndroidX ActivityCompat's pre-Marshmallow permission answer (b.i.b.a_2): hands the
// granted state of each permission to the activity's onRequestPermissionsResult.
package b.i.b;

import android.app.Activity;
import android.content.pm.PackageManager;

public class a_2 implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public a_2(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        PackageManager pm = activity.getPackageManager();
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = pm.checkPermission(permissions[i], activity.getPackageName());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
