/*
 * Builds and shows confirmation dialogs with a cancel and a confirm button.
 */
package com.velnemex.base.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框
 */
public class ToolsDialog {
    /**
     * 可取消的确认框，点确定执行 listener
     */
    public static void showSureDialogCancelableTrue(Context context, String msg, DialogInterface.OnClickListener listener) {
        // Cancel has no listener, so it and a back press only dismiss the dialog; listener runs
        // only on confirm.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(true)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show();
    }
}
