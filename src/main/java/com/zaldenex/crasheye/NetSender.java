/*
 * Posts a crash payload to the server and reports the outcome through a NetSenderResponse and,
 * when it is set, through Crasheye.listener. sendInBackground only queues a runnable that later
 * calls sendData, so both entry points share one path. sendData strips the trailing identifier
 * tag, gzips the rest, derives the URL from that tag when none is given, and posts through the
 * static client that every instance shares. Each path through sendData notifies the listener once
 * and returns the same response object it built at the start.
 */
package com.zaldenex.crasheye;

import com.zaldenex.crasheye.log.Logger;
import com.zaldenex.crasheye.net.HttpClient;
import com.zaldenex.crasheye.net.HttpResponse;
import com.zaldenex.crasheye.net.impl.DefaultClient;
import com.zaldenex.crasheye.util.DeviceInfo;
import com.zaldenex.crasheye.util.TaskQueue;

import java.util.HashMap;
import java.util.Map;

public class NetSender extends BaseSender {
    /**
     * Static, so all NetSender instances post through one client, while the synchronized methods
     * lock only their own instance.
     */
    private static HttpClient sender = new DefaultClient();

    /**
     * Returns as soon as the runnable is queued, so the caller gets no response object and only
     * the listener sees the result.
     */
    public synchronized void sendInBackground(final String url, final String data, final boolean saveOnFailure) {
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                sendData(url, data, saveOnFailure);
            }
        };
        TaskQueue.getInstance().execute(runner);
    }

    public synchronized NetSenderResponse sendData(final String url, final String data, final boolean saveOnFailure) {
        NetSenderResponse result = new NetSenderResponse(url, data);
        // Check for data
        if (data == null) {
            // Null data fails before any URL is built, so the response keeps the given url and a
            // response code of 0.
            result.setException(new IllegalArgumentException("null data!"));
            if (Crasheye.listener != null) {
                Crasheye.listener.onResponse(result);
            }
            Logger.debug(result.toString());
            return result;
        }
        // Gzip request body
        final String gzipString = SdkInfo.IDENTIFIER_PATTERN.matcher(data).replaceAll("");
        long startGzipTime = System.currentTimeMillis();
        byte[] gzipData = DeviceInfo.gzip(gzipString);
        long gzipElapsedTime = System.currentTimeMillis() - startGzipTime;
        Logger.debug("[Network] local gzip cost " + gzipElapsedTime + " ms");

        // Build API url
        String fullUrl = url;
        if (fullUrl == null) {
            // With no url given, the tag still present in the unstripped data picks the URL
            // format, and data without a tag yields IdentifierFormat.invalid.
            IdentifierFormat identifierFormat = SdkInfo.parseIdentifier(data);
            // A null gzip result selects the buildUrl overload that takes the stripped text
            // instead of bytes.
            if (gzipData == null) {
                fullUrl = UrlBuilder.buildUrl(identifierFormat, gzipString);
            } else {
                fullUrl = UrlBuilder.buildUrl(identifierFormat, gzipData);
            }
        }

        Logger.debug("[Network] Request Url: " + fullUrl);
        Logger.debug("[Network] Request body: " + gzipString);

        // Send request
        Map<String, String> headers = new HashMap<String, String>();
        // Without compressed bytes no headers are set, and the body falls back to data's bytes in
        // the platform default charset.
        if (gzipData != null) {
            headers.put("Content-Type", "application/x-gzip");
            headers.put("gzip", "true");
        }

        HttpResponse serverResponse;
        try {
            long startHttpTime = System.currentTimeMillis();
            serverResponse = sender.post(fullUrl, headers, gzipData == null ? data.getBytes() : gzipData);
            long httpElapsedTime = System.currentTimeMillis() - startHttpTime;
            Logger.debug("[Network] http cost " + httpElapsedTime + " ms");
            result.setResponseCode(serverResponse.getResponseCode());
            result.setServerResponse(serverResponse.getBody());
            // A status of 400 or above counts as a failure but, unlike a thrown error, never leads
            // to offline saving.
            if (serverResponse.getResponseCode() >= 400) {
                result.setException(new Exception(serverResponse.getBody()));
                if (Crasheye.listener != null) {
                    Crasheye.listener.onResponse(result);
                }
                return result;
            } else {
                result.setSendSuccessfully(true);
            }
        } catch (Throwable t1) {
            Logger.error("[Network] Transmitting Error " + t1.getMessage());
            if (Crasheye.debug) {
                t1.printStackTrace();
            }
            result.setException(new Exception(t1));
            if (Crasheye.listener != null) {
                Crasheye.listener.onResponse(result);
            }
            // Only thrown transport errors reach here, and it is the unstripped data that gets
            // saved.
            if (saveOnFailure) {
                Logger.warn("[Network] Couldn't send data, saving...");
                new OfflineSaver().save(data, Storage.getDirectory());
            }
            return result;
        }
        if (Crasheye.listener != null) {
            Crasheye.listener.onResponse(result);
        }
        return result;
    }
}
