/*
 * Wraps one private SharedPreferences file chosen by table name. Reads return typed values with
 * fixed defaults, and each write is its own asynchronous apply commit. The nested annotation types
 * serve as holders of string constants for table names and keys. Callers can also reach the
 * preferences field directly.
 */
package com.rw.xingkong.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferencesHelper {
    public final SharedPreferences sharedPreferences;

    public PreferencesHelper(Context context, @TableKey String tableKey) {
        sharedPreferences = context.getSharedPreferences(tableKey, Context.MODE_PRIVATE);
    }

    public Map<String, ?> getAllData() {
        return sharedPreferences.getAll();
    }

    public String getData(@PreferenceKey String key) {
        // A missing key yields an empty string, never null, so callers cannot tell "unset" from
        // "set to empty".
        return sharedPreferences.getString(key, "");
    }

    public Boolean getDataBoolean(@PreferenceKey String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public int getDataInt(@PreferenceKey String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * An absent key returns a new empty set, so this path never hands back null.
     */
    public Set<String> getHashSetData(@PreferenceKey String key) {
        return sharedPreferences.getStringSet(key, new HashSet<String>());
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a following get sees
     * the value but a failed write is not reported.
     */
    public void saveData(@PreferenceKey String key, String data) {
        sharedPreferences.edit().putString(key, data).apply();
    }

    public void saveData(@PreferenceKey String key, boolean data) {
        sharedPreferences.edit().putBoolean(key, data).apply();
    }

    public void saveData(@PreferenceKey String key, int data) {
        sharedPreferences.edit().putInt(key, data).apply();
    }

    public void saveData(@PreferenceKey String key, HashSet<String> data) {
        sharedPreferences.edit().putStringSet(key, data).apply();
    }


    /**
     * Each constant names a separate preferences file passed to the constructor; keys with the
     * same name in different tables do not collide.
     */
    public @interface TableKey {
        String COOKIE = "cookie_table";
        String WIDGET = "widget_table";
    }

    public @interface PreferenceKey {
        String AUTOMATIC_LOGON = "automatic_logon";
        String REMEMBER_PASSWORD = "remember_password";
        String USERNAME = "username";
        String PASSWORD = "password";
        String ADVERTISING_ID = "advertising_id";
        String COOKIE = "cooke_table";
        String OPEN_INDEX = "open_index";
        String SESSION = "session";
        String LoginType = "login_type";

    }
}
