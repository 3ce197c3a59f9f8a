package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the preferences file the game reads through Const.prefs, so the game sees what
 * the Android side writes.
 */
public class Preferences {

    /**
     * This name must match the file the game reads, or the two sides stop sharing values.
     */
    private static final String FILE = "diamond-dot-to-dot-prefs";

    public interface Keys {
        String LAST_UPDATE = "last_update";
        String JSON_LIST_PREFERENCE = "json_list_preference";
    }

    /**
     * Package-private so Tools can read and write longs directly.
     */
    static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates memory at once and writes the file in the background.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void putInteger(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    /** A null value removes the key. */
    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }
}
