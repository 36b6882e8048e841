/*
 * Entry point for image upload: toUpload starts UploadActivity for a result, and the caller passes
 * its onActivityResult arguments to getUploadData to get the InfoUpload.
 */
package com.velnemex.base.user.upload;

import android.app.Activity;
import android.content.Intent;

import com.velnemex.base.info.InfoUpload;

/**
 * 图片上传入口
 */
public class WannooUploadHelper {
    private static final int REQUEST_UPLOAD = 321;
    static final String EXTRA_UPLOAD = "upload";

    public static void toUpload(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UploadActivity.class), REQUEST_UPLOAD);
    }

    /**
     * 上传页返回的结果，不是上传结果时为 null
     */
    public static InfoUpload getUploadData(int request, int resultCode, Intent data) {
        // Another request code, a non-OK result or no intent gives null, so every result can be
        // passed through.
        if (request != REQUEST_UPLOAD || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return (InfoUpload) data.getSerializableExtra(EXTRA_UPLOAD);
    }
}
