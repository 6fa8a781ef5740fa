/*
 * Builds the upload address for a report: the collector base, the report kind as the path, then
 * query fields for the app key, SDK identity and a digest of the body.
 */
package com.zaldenex.crasheye;

import com.zaldenex.crasheye.util.DeviceInfo;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Collector URLs. The base address is the system property COLLECTOR_PROPERTY, with a
 * placeholder host by default.
 */
class UrlBuilder {
    static final String COLLECTOR_PROPERTY = "crasheye.collector.url";
    static final String DEFAULT_COLLECTOR = "http://collector.crasheye.example";

    static String buildUrl(IdentifierFormat format, String body) {
        // A String body is hashed as its UTF-8 bytes.
        return buildUrl(format, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Null for invalid: a report without a tag has nowhere to go. */
    static String buildUrl(IdentifierFormat format, byte[] body) {
        if (format == null || format == IdentifierFormat.invalid) {
            return null;
        }
        // The property is read on every call, so setting it later changes only URLs built after
        // that.
        String base = System.getProperty(COLLECTOR_PROPERTY, DEFAULT_COLLECTOR);
        // A missing app key gives an empty key parameter; URLEncoder turns spaces into + and
        // escapes & and =.
        String key = SdkInfo.appKey == null ? "" : URLEncoder.encode(SdkInfo.appKey, StandardCharsets.UTF_8);
        // Example: crash with key "a b" gives <base>/crash?key=a+b&sdk=…&platform=…&api=…&digest=
        // followed by the 32 hex characters of the body's MD5.
        return base + "/" + format.name()
                + "?key=" + key
                + "&sdk=" + SdkInfo.SDK_VERSION
                + "&platform=" + SdkInfo.SDK_PLATFORM_ID
                + "&api=" + SdkInfo.API_VERSION
                + "&digest=" + DeviceInfo.hash(body);
    }
}
