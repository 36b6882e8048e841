/*
 * Opens the system settings screen for this app, where the user can change its permissions.
 */
package com.velnemex.base.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限管理
 */
public class ToolsPermissionManagement {
    /**
     * 打开本应用的系统设置页
     */
    public static void toSetting(Context context) {
        // The package-scheme URI tells the settings screen which app to show.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
