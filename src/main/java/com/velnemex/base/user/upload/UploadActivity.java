/*
 * Image upload page with no layout: on creation it opens the system picker, reads the chosen image
 * into memory, posts it as a multipart form, and returns the parsed InfoUpload under
 * WannooUploadHelper.EXTRA_UPLOAD.
 */
package com.velnemex.base.user.upload;

import android.content.Intent;
import android.os.Bundle;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.info.InfoUpload;
import com.velnemex.base.tools.ToolsToast;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * 上传图片：选一张图，以 file 上传，返回上传结果
 */
public class UploadActivity extends BaseActivity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("上传图片");
        // The picker opens at once, so this page only waits for its result.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        // A cancelled pick or one without a URI closes the page with no result set, so the caller
        // sees RESULT_CANCELED.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        byte[] image;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // Reads the whole image into a byte array; the try block closes the stream.
            image = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException | RuntimeException e) {
            ToolsToast.showToast("读取图片失败");
            finish();
            return;
        }
        // One form part named file, with file name image.jpg whatever format was picked.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "image.jpg", RequestBody.create(MediaType.parse("image/*"), image))
                .build();
        // On a failed request ToolsHttp only shows a toast, so the page stays open without a
        // result.
        ToolsHttp.post(this, "https://api.mall.example/Api/upload/image", body, new HttpCallback<InfoUpload>() {
            @Override
            public void onSuccess(int code, String msg, InfoUpload bean) {
                setResult(RESULT_OK, new Intent().putExtra(WannooUploadHelper.EXTRA_UPLOAD, bean));
                finish();
            }
        });
    }
}
