/*
 * Loads an image from a URL into an ImageView: it fetches the bytes with the client shared from
 * ToolsHttp, after the same toServer rewrite, decodes them to a Bitmap, and sets it on the main
 * thread.
 */
package com.velnemex.base.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velnemex.base.http.ToolsHttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络图片加载
 */
public class ToolsImage {

    public static void loader(Context context, String url, ImageView imageView) {
        loader(url, imageView);
    }

    public static void loader(String url, final ImageView imageView) {
        // A null or empty URL leaves the view as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Request request = new Request.Builder().url(ToolsHttp.toServer(url)).build();
        ToolsHttp.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged; the view keeps its current image.
                L.e("image " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Decodes straight from the body stream; a body that cannot be decoded yields
                // null, which clears the view.
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
