/*
 * Runs HttpClient against a JDK HttpServer on a free local port that answers every path with the
 * current body, and records in events the order in which onResponse and the ApiCallback methods
 * fire. send blocks, running the main looper, until onFinish has been recorded or 10 s pass, so
 * the list is complete before the asserts. The cases cover a body whose result is success, one
 * with any other result, and one that is not JSON.
 */
package com.dordefen.ditpquick.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private HttpServer server;
    private String body;
    private AppCompatActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which send reads back; a backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read on each request, so every test sets it before calling send.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is given up front, so the reply carries a fixed length instead of being
            // chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private HttpClient client() {
        // The override adds "response" to events only when HttpClient itself calls onResponse.
        return new HttpClient(activity) {
            @Override
            public void onResponse(byte[] response) {
                events.add("response");
            }
        };
    }

    private void send(HttpClient client) throws InterruptedException {
        client.send("http://127.0.0.1:" + server.getAddress().getPort() + "/x", new RequestParams(),
                new ApiCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(byte[] result) {
                        events.add("success " + new String(result, StandardCharsets.UTF_8));
                    }

                    @Override
                    public void onError(String errorString) {
                        events.add("error " + errorString);
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                });
        long deadline = System.currentTimeMillis() + 10000;
        while (!events.contains("finish") && System.currentTimeMillis() < deadline) {
            // The main looper is run on each pass so that callbacks queued for the main thread
            // happen, and the sleep gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successResultReachesResponseAndSuccessAndIsCached() throws Exception {
        body = "{\"result\":\"success\",\"value\":3}";
        HttpClient client = client();
        // The assert below shows the body stored in the SharedPreferences file named by cacheKey,
        // under that same key.
        client.cacheKey = "cached";
        send(client);

        // The order shows onResponse runs before onSuccess; onStart records nothing.
        assertEquals(Arrays.asList("response", "success " + body, "finish"), events);
        assertEquals(body, activity.getSharedPreferences("cached", Context.MODE_PRIVATE)
                .getString("cached", null));
    }

    @Test
    public void otherResultReachesErrorWithItsDesc() throws Exception {
        body = "{\"result\":\"fail\",\"desc\":\"Wrong password\"}";
        send(client());

        // Only the desc text reaches onError, and onResponse is not called.
        assertEquals(Arrays.asList("error Wrong password", "finish"), events);
    }

    @Test
    public void bodyThatIsNotJsonTakesTheErrorPathUnlessAllResponsesAreForwarded() throws Exception {
        body = "not json";
        send(client());
        assertFalse(events.contains("response"));
        // Finish last and a size of 2 mean exactly one other event, the error, whose text is not
        // checked.
        assertEquals("finish", events.get(events.size() - 1));
        assertEquals(2, events.size());

        events.clear();
        HttpClient forwarding = client();
        // With forwarding on, the same non-JSON body reaches onResponse and then onSuccess
        // unchanged.
        forwarding.enableForwardAllResponses();
        send(forwarding);
        assertEquals(Arrays.asList("response", "success not json", "finish"), events);
    }
}
