/*
 * Stores and reads single values in a named private SharedPreferences file. Each method picks the
 * typed call from the runtime class name of the value or default.
 */
package com.amap.api.col.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsUtils {

    public static void putPreference(Context context, String fileName, String key,
                                     Object value) {
        // A null value throws here because getClass is called on it. A type outside the five
        // handled, such as Double, stores nothing, yet the commit still runs.
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE).edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously, and its boolean result is discarded.
        editor.commit();
    }

    public static Object getPreference(Context context, String fileName, String key,
                                       Object defValue) {
        // The default decides which type is read, so it must be non-null. A value of another type
        // already stored under the key makes the typed getter throw ClassCastException.
        String type = defValue.getClass().getSimpleName();
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return prefs.getString(key, (String) defValue);
        }
        if ("Integer".equals(type)) {
            return prefs.getInt(key, (Integer) defValue);
        }
        if ("Boolean".equals(type)) {
            return prefs.getBoolean(key, (Boolean) defValue);
        }
        if ("Float".equals(type)) {
            return prefs.getFloat(key, (Float) defValue);
        }
        if ("Long".equals(type)) {
            return prefs.getLong(key, (Long) defValue);
        }
        // Reached when the default's type is not one of the five handled, and then the key is
        // never read.
        return null;
    }
}
