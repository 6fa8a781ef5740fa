/*
 * Contract for one POST of raw bytes with headers, returning the status and reply text.
 */
package com.zaldenex.crasheye.net;

import java.io.IOException;
import java.util.Map;

public interface HttpClient {
    HttpResponse post(String url, Map<String, String> headers, byte[] body) throws IOException;
}
