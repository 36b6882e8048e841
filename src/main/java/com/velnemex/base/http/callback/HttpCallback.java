/*
 * Success callback; ToolsHttp reads T from the subclass's type argument.
 */
package com.velnemex.base.http.callback;

/**
 * 请求成功回调，data 解析为 T，在主线程调用
 */
public abstract class HttpCallback<T> {
    public abstract void onSuccess(int code, String msg, T bean);
}
