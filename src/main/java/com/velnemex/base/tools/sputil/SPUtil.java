/*
 * Writes strings to a private SharedPreferences file through the application Context; apply saves
 * to disk in the background.
 */
package com.velnemex.base.tools.sputil;

import android.content.Context;

import com.velnemex.base.BaseApplication;

/**
 * 本地存储
 */
public class SPUtil {
    private static final String NAME = "velnemex";

    public static void put(String key, String value) {
        BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
