/*
 * Performs a blocking HTTP GET: it appends URL-encoded parameters to the URL, opens a connection,
 * checks the status and reads the whole body as UTF-8 text, releasing the stream and the
 * connection on every exit.
 */
package pushsdk.client.net;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import pushsdk.client.common.utils.io.IoUtils;

public class HttpUtils {
    /** A GET of url with params added to its query; the body as text, a status other than 200 an IOException. */
    public static String get(Context context, String url, Map<String, String> params) throws IOException {
        StringBuilder full = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // The first parameter opens the query with '?' unless the URL already has one, and
                // every later one joins with '&'; for example "/p" with a=1 and b=2 becomes
                // "/p?a=1&b=2".
                full.append(full.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(full.toString()).openConnection();
        InputStream in = null;
        try {
            // getResponseCode sends the request and waits for the reply, so a failure to connect
            // also surfaces here as an IOException.
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("http status " + status);
            }
            in = conn.getInputStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            IoUtils.closeQuietly(in);
            // Sits in finally so the connection is released after a non-200 status and after a
            // read error as well.
            conn.disconnect();
        }
    }
}
