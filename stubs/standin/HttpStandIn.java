/*
 * Stand-in for the HTTP servers the code reaches and that can't be had here: the crash
 * collector and the push config server. A small server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) that records each request and answers with the status and
 * body it is told. Hosts the code names are sent here through https.proxyHost/https.proxyPort,
 * as TLS tunnels that end here under a self-signed certificate (made with the JDK's keytool)
 * that the JVM's HTTPS then trusts.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HttpStandIn {

    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + headers + " body=" + body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    /**
     * Every request gets the same status and body, whatever its path or method, until respond
     * changes them.
     */
    private volatile int status = 200;
    private volatile String responseBody = "";
    private ServerSocket tunnels;
    private SSLSocketFactory tls;
    private SSLSocketFactory defaultTls;

    public HttpStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Sends the JVM's HTTPS through this server, trusting it as httpsHost. */
    public void useAsProxy(String httpsHost) throws Exception {
        File store = File.createTempFile("standin", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "standin",
                "-alias", "standin", "-keyalg", "EC", "-validity", "1", "-dname", "CN=" + httpsHost,
                "-ext", "SAN=dns:" + httpsHost).redirectErrorStream(true).start();
        keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "standin".toCharArray());
        }
        store.delete();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "standin".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        tls = context.getSocketFactory();
        // The old default factory is kept so that stop can restore it; the new factory trusts only
        // this self-signed certificate.
        defaultTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls);

        tunnels = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnels.getLocalPort()));
        PushServerStandIn.startThread(this::tunnelLoop);
    }

    public void respond(int status, String body) {
        this.status = status;
        this.responseBody = body;
    }

    public void stop() {
        server.stop(0);
        if (tunnels != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultTls);
            try {
                tunnels.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }

    /** Takes each CONNECT, then ends its TLS here and hands the plain requests to the HTTP server. */
    private void tunnelLoop() {
        try {
            while (true) {
                Socket client = tunnels.accept();
                PushServerStandIn.startThread(() -> tunnel(client));
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            // the CONNECT request's head ends with an empty line; the TLS handshake waits for the answer
            for (int last = 0, b; last != 0x0d0a0d0a; last = (last << 8) | b) {
                if ((b = in.read()) < 0) {
                    throw new IOException("CONNECT ended early");
                }
            }
            client.getOutputStream().write(
                    "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            // autoClose is true, so closing the TLS socket also closes the client socket under it.
            SSLSocket secure = (SSLSocket) tls.createSocket(client, null, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), getPort());
            PushServerStandIn.startThread(() -> pipe(plain, secure));
            pipe(secure, plain);
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.close();
        } catch (IOException e) {
            // one side closed
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            // Header names are lowercased so tests can look them up as content-type.
            headers.put(e.getKey().toLowerCase(), String.join(",", e.getValue()));
        }
        InputStream in = exchange.getRequestBody();
        // the crash collector's client marks a gzipped body with its own "gzip: true" header
        if ("gzip".equalsIgnoreCase(headers.get("content-encoding")) || "true".equals(headers.get("gzip"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), headers, body.toString(StandardCharsets.UTF_8)));
        byte[] out = responseBody.getBytes(StandardCharsets.UTF_8);
        // -1 tells HttpServer to send no body, so an empty responseBody does not open a chunked
        // reply.
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
