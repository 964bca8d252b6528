/*
 * Makes a simple GET request. appendQuery adds the URL-encoded params to the URL, then execute
 * opens an HTTPS connection with 10-second timeouts, adds the headers and reads the body as UTF-8
 * into an HttpResponse together with the status code. headers starts empty, so callers fill it
 * before execute.
 */
package app.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import text.Strings;
import util.UrlBuilder;

public final class HttpRequest {
    public final String url;
    public final Map<String, String> params;
    public final HashMap headers;

    /**
     * Keys are appended as they are, while values are URL-encoded as UTF-8, with null becoming
     * empty. For example, {q: "a b"} on a URL without "?" gives the fragment q=a+b joined with
     * "?". Parameter order follows the map's iteration order.
     */
    public static String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        // An empty map returns the URL unchanged.
        if (!it.hasNext()) {
            return url;
        }

        Map.Entry<String, String> param = it.next();
        query.append(param.getKey()).append("=")
                .append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));

        while (it.hasNext()) {
            param = it.next();
            query.append("&")
                    .append(param.getKey()).append("=")
                    .append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));
        }

        String queryString = query.toString();
        if (queryString.isEmpty()) {
            return url;
        } else if (url.contains("?")) {
            // When the URL already has a query, the fragment gets a leading "&" unless the URL
            // already ends with one, which avoids "&&".
            return UrlBuilder.withQuery(
                    url,
                    url.endsWith("&")
                            ? queryString
                            : "&" + queryString
            );
        } else {
            return Strings.join(url, "?", queryString);
        }
    }

    /**
     * The params map is stored, not copied, so later changes to it show up in execute.
     */
    public HttpRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Any IOException propagates after cleanup. A URL that is not https fails the
     * HttpsURLConnection cast with ClassCastException.
     */
    public final HttpResponse execute() throws IOException {
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        String response = null;
        int responseCode = 0;

        try {
            String realUrl = appendQuery(this.url, this.params);

            Log.isLoggable("FirebaseCrashlytics", 2);

            connection = (HttpsURLConnection) (new URL(realUrl)).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            connection.connect();

            // For error statuses, getInputStream throws IOException, so such responses end in an
            // exception rather than an HttpResponse.
            responseCode = connection.getResponseCode();
            inputStream = connection.getInputStream();

            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks and appends only the count actually read.
                char[] chars = new char[8192];
                StringBuilder buffer = new StringBuilder();

                int read;
                while ((read = bufferedReader.read(chars)) != -1) {
                    buffer.append(chars, 0, read);
                }

                response = buffer.toString();
            }

        } finally {
            // Runs whether reading succeeded or not, so the stream is closed and the connection
            // released on both paths.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // response stays null when no stream was obtained.
        return new HttpResponse(response, responseCode);
    }
}
