/*
 * Holds one private preferences file, named after the package plus "_preferences", opened once
 * when the class is first used, with a string getter over it.
 */
package app.core.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.CommonUtils;

/**
 * The app's shared preferences.
 */
public final class AppPrefs {
    /**
     * Built during class initialisation, so the app context must already be available at the first
     * access to this class.
     */
    public static final SharedPreferences prefs = CommonUtils.getAppContext()
            .getSharedPreferences(CommonUtils.getAppContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);

    private AppPrefs() {
    }

    public static String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
