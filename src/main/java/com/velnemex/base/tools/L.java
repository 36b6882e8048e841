/*
 * Logs error messages under one fixed tag.
 */
package com.velnemex.base.tools;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "velnemex";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
