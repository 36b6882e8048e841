/*
 * Sends POST requests through one shared OkHttp client and turns the JSON reply into a callback on
 * the main thread. Every URL first passes through toServer, which may redirect it to the host set
 * in a system property. The callback runs only for code 200; a network failure, another code or
 * unreadable data ends in a toast instead.
 */
package com.velnemex.base.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.http.callback.HttpCallbackNull;
import com.velnemex.base.tools.ToolsToast;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：表单 POST，应答 {"code":200,"msg":"…","data":…}
 */
public class ToolsHttp {
    /**
     * 系统属性，如 http://127.0.0.1:8080：设置后所有请求保留路径，改发到该地址
     */
    public static final String SERVER = "velnemex.server";
    /**
     * Also used by ToolsImage, so images and API calls share one client.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static void post(Context context, String url, HttpCallback callback) {
        post(context, url, new ToolsHttpMap(), callback);
    }

    public static void post(Context context, String url, ToolsHttpMap map, HttpCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Fields go out in the map's insertion order; a null value is sent as an empty field.
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        post(context, url, builder.build(), callback);
    }

    public static void post(Context context, String url, RequestBody body, final HttpCallback callback) {
        Request request = new Request.Builder().url(toServer(url)).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only a toast; the callback is not called.
                toast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code;
                final String msg;
                final Object bean;
                try {
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    code = json.get("code").getAsInt();
                    msg = json.has("msg") ? json.get("msg").getAsString() : "";
                    JsonElement data = json.get("data");
                    // Any other code shows the reply's msg and skips the callback.
                    if (code != 200) {
                        toast(msg);
                        return;
                    }
                    if (callback instanceof HttpCallbackNull) {
                        // Raw-data callbacks: missing or null data gives "", a primitive gives its
                        // text (data 5 gives "5"), and an object or array gives its JSON text.
                        bean = data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    } else {
                        // T is read from the callback's generic superclass, so the callback must
                        // directly extend HttpCallback with a concrete argument, as in new
                        // HttpCallback<InfoUpload>(){}; a List argument makes Gson build a list.
                        bean = GSON.fromJson(data, ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    }
                } catch (RuntimeException e) {
                    // Malformed JSON, a missing code or a superclass without type arguments all
                    // end here.
                    toast("数据异常");
                    return;
                }
                // OkHttp runs this on a worker thread, so the result is posted to the main looper
                // before the callback touches views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(code, msg, bean);
                    }
                });
            }
        });
    }

    /**
     * 按 velnemex.server 改写地址
     */
    public static String toServer(String url) {
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return url;
        }
        // Only scheme, host and port come from the property; url keeps its path and query.
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    private static void toast(final String msg) {
        // Called from OkHttp worker threads, while toasts need a looper thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToolsToast.showToast(msg);
            }
        });
    }
}
