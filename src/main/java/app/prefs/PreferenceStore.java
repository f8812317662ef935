/*
 * Keeps one shared PreferenceStore that reads and writes strings in a private SharedPreferences
 * file named after the app's app_name string. getInstance must run first, since it sets the static
 * context and file name that both methods use.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import zenvitec.remoteforalltv.R;

public class PreferenceStore{

    public static String appName;
    public static PreferenceStore instance;
    public static Context appContext;

    /**
     * Each call replaces the stored context and file name, even when the instance already exists.
     */
    public static PreferenceStore getInstance(Context appCon) {
        appContext = appCon;
        appName = appContext.getString(R.string.app_name);
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public String getString(String key) {
        Context context = appContext;
        if(context != null) {
            return context.getSharedPreferences(appName, Context.MODE_PRIVATE).getString(key, "");
        }
        return "";
    }

    public void putString(String key, String value) {
        SharedPreferences mSharedPrefs = appContext.getSharedPreferences(appName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
