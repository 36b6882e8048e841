/*
 * Shows short toasts through the application Context from BaseApplication; call it on the main
 * thread.
 */
package com.velnemex.base.tools;

import android.widget.Toast;

import com.velnemex.base.BaseApplication;

/**
 * 提示
 */
public class ToolsToast {
    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
