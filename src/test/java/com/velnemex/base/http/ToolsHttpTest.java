/*
 * Posts through ToolsHttp to the mock server and checks what reaches the callbacks. A 200 reply is
 * parsed into the callback's type and delivered on the main thread, and an HttpCallbackNull gets
 * the data as raw text. A 400 reply or an unreachable server shows a toast and calls nothing. Form
 * fields are sent in the order they were put.
 */
package com.velnemex.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.velnemex.base.ServerTest;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.base.http.callback.HttpCallbackNull;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

public class ToolsHttpTest extends ServerTest {
    static class Bean {
        String name;
    }

    /**
     * Written by the callbacks and read after settle: slot 0 holds the delivered value and slot 1
     * whether delivery ran on the main looper. A slot left null means the callback never ran.
     */
    private final Object[] got = new Object[2];

    @Test
    public void code200ReachesOnSuccessOnMainThreadParsed() throws Exception {
        answer("/Api/store/info", "{\"name\":\"小店\"}");
        ToolsHttpMap map = new ToolsHttpMap();
        // b is put before a, so the body b=2&a=1 shows that insertion order is kept rather than
        // keys sorted.
        map.put("b", "2");
        map.put("a", "1");
        ToolsHttp.post(null, "https://api.mall.example/Api/store/info", map, new HttpCallback<Bean>() {
            @Override
            public void onSuccess(int code, String msg, Bean bean) {
                got[0] = bean.name;
                got[1] = Looper.myLooper() == Looper.getMainLooper();
            }
        });
        settle();
        assertEquals("小店", got[0]);
        assertEquals(true, got[1]);
        RecordedRequest request = request("/Api/store/info");
        assertEquals("POST", request.getMethod());
        assertEquals("b=2&a=1", request.getBody().readUtf8());
    }

    @Test
    public void callbackNullGetsDataAsText() throws Exception {
        answer("/x", "{\"id\":1}");
        ToolsHttp.post(null, "https://api.mall.example/x", new HttpCallbackNull() {
            @Override
            public void onSuccess(int code, String msg, String body) {
                got[0] = body;
            }
        });
        settle();
        assertEquals("{\"id\":1}", got[0]);
    }

    @Test
    public void otherCodeShowsMsgAndCallsNothing() throws Exception {
        answer("/x", 400, "参数错误", "null");
        HttpCallbackNull callback = new HttpCallbackNull() {
            @Override
            public void onSuccess(int code, String msg, String body) {
                got[0] = body;
            }
        };
        ToolsHttp.post(null, "https://api.mall.example/x", callback);
        settle();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        // With the server shut down, the same post fails before any reply, which gives the
        // network-error toast instead of the server's msg.
        server.shutdown();
        ToolsHttp.post(null, "https://api.mall.example/x", callback);
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络异常"));
        // Still null after both failures, so onSuccess ran for neither.
        assertNull(got[0]);
    }
}
