/*
 * An immutable pair of status code and reply text.
 */
package com.zaldenex.crasheye.net;

/** Status and body of a reply; for an error status the body is the error body. */
public class HttpResponse {
    private final int responseCode;
    private final String body;

    public HttpResponse(int responseCode, String body) {
        this.responseCode = responseCode;
        // When DefaultClient builds the reply, this is never null: a missing stream gives an empty
        // string.
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getBody() {
        return body;
    }
}
