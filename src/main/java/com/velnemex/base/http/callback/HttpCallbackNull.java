package com.velnemex.base.http.callback;

/**
 * 请求成功回调，data 按原文返回
 */
public abstract class HttpCallbackNull extends HttpCallback<String> {
}
