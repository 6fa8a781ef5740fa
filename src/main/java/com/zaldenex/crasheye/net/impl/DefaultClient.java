/*
 * Sends one POST over HttpURLConnection: it sets timeouts and headers, streams the body with a
 * fixed length, then reads the whole reply or error body into an HttpResponse. The connection is
 * always released, and IOExceptions reach the caller.
 */
package com.zaldenex.crasheye.net.impl;

import com.zaldenex.crasheye.net.HttpClient;
import com.zaldenex.crasheye.net.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class DefaultClient implements HttpClient {
    @Override
    public HttpResponse post(String url, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Both values are in milliseconds: 15 s to connect, and 30 s for each wait on a read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // headers must not be null; an empty map sends no extra headers.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Sets Content-Length to body.length and streams the body without buffering it;
            // writing a different number of bytes fails.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // For codes of 400 and up, getInputStream throws, so the body is read from the error
            // stream instead.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // getErrorStream can be null when the reply has no body; the reply text is then empty.
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(reply);
                }
            }
            return new HttpResponse(code, reply.toString(StandardCharsets.UTF_8));
        } finally {
            // This runs even when writing or reading throws.
            connection.disconnect();
        }
    }
}
