/*
 * Runs HttpRequest against a local HTTPS server that echoes the raw query, the X-Key header and a
 * long text body. The test checks the status, the UTF-8 body, query encoding, and that a 404
 * raises IOException. The client's default socket factory is switched to the test's TLS context,
 * then restored in finally, and the server is stopped there too.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.Security;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import testutil.Tls;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HttpRequestTest {
    @Test
    public void getsWholeBodyAndStatusOverHttps() throws Exception {
        // 9000 two-byte characters make 18000 bytes of UTF-8, so the client has to read a long
        // body and decode multibyte characters correctly.
        String text = "é".repeat(9000);
        SSLContext tls = Tls.context(Security.getProvider("SunJSSE"));
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getRawQuery() + "|" + exchange.getRequestHeaders().getFirst("X-Key")
                    + "|" + text).getBytes("UTF-8");
            // Only the /missing path gets a 404; every other path gets 200.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SSLSocketFactory saved = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The client has to trust the server's test certificate. Setting the default factory
        // covers connections that HttpRequest opens itself.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            String base = "https://127.0.0.1:" + server.getAddress().getPort();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // "a b&c" is encoded as a+b%26c, and a null value becomes an empty value ("x=").
            params.put("q", "a b&c");
            params.put("x", null);
            HttpRequest request = new HttpRequest(base + "/data", params);
            request.headers.put("X-Key", "v1");

            HttpResponse response = request.execute();

            assertEquals(200, response.code);
            assertEquals("q=a+b%26c&x=|v1|" + text, response.body);
            // appendQuery joins with & when the URL already has a query, and returns the URL
            // unchanged when the map is empty.
            assertEquals("u?k=1&q=a+b%26c&x=", HttpRequest.appendQuery("u?k=1", params));
            assertEquals("u", HttpRequest.appendQuery("u", new HashMap<>()));
            assertThrows(IOException.class, () -> new HttpRequest(base + "/missing", new HashMap()).execute());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(saved);
            server.stop(0);
        }
    }
}
