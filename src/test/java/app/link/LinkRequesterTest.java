/*
 * Robolectric tests of sending a link: a local MockWebServer receives the request. The system
 * property app.link.url points sendLink at that server, and the returned int is the HTTP status,
 * or -100 when no connection can be made.
 */
package app.link;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LinkRequesterTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        // Clears the URL property before the server goes down, so no test starts with the address
        // of an earlier server.
        System.clearProperty("app.link.url");
        server.shutdown();
    }

    @Test
    public void sendLinkPostsTheJsonAndReturnsTheStatus() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(201).setBody("linked"));
        server.start();
        System.setProperty("app.link.url", server.url("/appLink/link").toString());

        // A 201 is returned as it is, showing that the call passes the server's status through
        // rather than only reporting success.
        assertEquals(201, LinkClient.sendLink("{\"uid\":\"u1\"}"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/appLink/link", request.getPath());
        assertEquals("{\"uid\":\"u1\"}", request.getBody().readUtf8());
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
    }

    @Test
    public void sendLinkReturnsMinus100WhenNothingListens() throws Exception {
        // Starting and then shutting down the server leaves a URL whose port no longer listens, so
        // the request cannot connect.
        server.start();
        String url = server.url("/appLink/link").toString();
        server.shutdown();
        System.setProperty("app.link.url", url);
        assertEquals(-100, LinkRequester.sendLink("{}"));
    }
}
