/*
 * Base for Robolectric tests that run app code against a local mock server. Before each test, the
 * server starts and its URL goes into the system property named by ToolsHttp.SERVER; after each
 * test, the property is cleared and the server stops. Tests register canned bodies per path with
 * answer, trigger the code under test, and call settle to wait for the calls to finish. They then
 * read what was sent with request or form.
 */
package com.velnemex.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velnemex.base.http.ToolsHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Tests against a local server that velnemex.server points at; answers are set per path. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected final MockWebServer server = new MockWebServer();
    /**
     * Keyed by the request path as recorded, which includes any query string.
     */
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getPath());
                // Paths with no registered answer, such as image loads, get a 404 instead of
                // blocking.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty(ToolsHttp.SERVER, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so that the next test starts without a stale address.
        System.clearProperty(ToolsHttp.SERVER);
        server.shutdown();
    }

    /** Answers path with {"code":code,"msg":msg,"data":data}. */
    protected void answer(String path, int code, String msg, String data) {
        // msg and data are inserted raw, so data must be JSON text and msg must not contain
        // quotes. For example, answer("/a", "[]") stores {"code":200,"msg":"ok","data":[]}.
        answers.put(path, "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}");
    }

    protected void answer(String path, String data) {
        answer(path, 200, "ok", data);
    }

    /** Waits until every call has been answered and the main thread has run what they posted. */
    protected void settle() throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about 5 s in total; if calls are still pending after
        // that, it returns without error.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            if (ToolsHttp.CLIENT.dispatcher().runningCallsCount() + ToolsHttp.CLIENT.dispatcher().queuedCallsCount() == 0) {
                // Idling runs the callbacks posted to the main thread, which may start new calls,
                // so the counts are checked again before returning.
                shadowOf(Looper.getMainLooper()).idle();
                if (ToolsHttp.CLIENT.dispatcher().runningCallsCount() + ToolsHttp.CLIENT.dispatcher().queuedCallsCount() == 0) {
                    return;
                }
            }
        }
    }

    /** The next request made to path, skipping others (such as images). */
    protected RecordedRequest request(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            // Returns null if nothing arrives within 5 s. Requests to other paths are consumed and
            // dropped.
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !path.equals(request.getPath()));
        return request;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        // The view with that id must be a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The body of the next request made to path, form-decoded. */
    protected String form(String path) throws Exception {
        // Decodes the whole body, so a=1&b=x%20y reads as a=1&b=x y. The request must arrive, or
        // this throws.
        return java.net.URLDecoder.decode(request(path).getBody().readUtf8(), "UTF-8");
    }
}
