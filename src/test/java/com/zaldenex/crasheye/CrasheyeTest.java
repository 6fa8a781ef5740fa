/*
 * Robolectric tests that run the SDK's static entry points (init, NetSender, ThrottleFilter, the
 * report tags in SdkInfo, UidManager and TimerStore) against a local HTTP server whose base URL is
 * put in a system property before each test. State is shared through static fields
 * (SdkInfo.appContext, appKey, deviceToken and Crasheye.listener), so setUp fills them in and
 * tearDown clears the listener and the property. Every send, whether it works or fails, reports
 * its result to the listener, which adds it to heard. A report is sent only if it ends in a tag
 * from formatIdentifier, and the tag is removed before upload.
 */
package com.zaldenex.crasheye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.zaldenex.crasheye.util.DeviceInfo;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HttpStandIn;

@RunWith(RobolectricTestRunner.class)
public class CrasheyeTest {
    private Application app;
    private HttpStandIn collector;
    /**
     * A concurrent list, because sendInBackground can call the listener from another thread while
     * the test reads the list.
     */
    private final List<NetSenderResponse> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        collector = new HttpStandIn();
        // With this set, every send given a null URL goes to the local server, for example to its
        // /crash path.
        System.setProperty(UrlBuilder.COLLECTOR_PROPERTY, collector.getBaseUrl());
        Crasheye.listener = heard::add;
        // What init would set; only the init test runs init itself.
        SdkInfo.appContext = app;
        SdkInfo.appKey = "key-1";
    }

    @After
    public void tearDown() {
        collector.stop();
        System.clearProperty(UrlBuilder.COLLECTOR_PROPERTY);
        Crasheye.listener = null;
    }

    /**
     * Each call appends a fresh crash tag, so two tagged copies of one body are different strings.
     */
    private static String tagged(String body) {
        return body + SdkInfo.formatIdentifier(IdentifierFormat.crash);
    }

    /**
     * Holds what NetSender wrote to disk after a failed send; the tests expect it to be empty
     * unless saving was asked for.
     */
    private File[] savedReports() {
        return Storage.getDirectory().listFiles();
    }

    @Test
    public void initNeedsAppKeyCollectsDataAndAppliesBufferedUserIdAndStoredConfig() {
        // Set before init: the id is held back, so the getter still gives NA until an init
        // succeeds.
        SdkInfo.setUserIdentifier("user-7");
        assertEquals("NA", SdkInfo.getUserIdentifier());
        // Stored config JSON that a successful init loads into SdkInfo.DevSettings.
        app.getSharedPreferences(ConfigLoader.CONFIG_PREF_NAME, 0).edit()
                .putString(ConfigLoader.CONFIG_KEY, "{\"sessionTime\":9,\"devSettings\":{\"a\":1}}").commit();

        // The manifest metadata has no app key yet, so init fails and resets the appKey that setUp
        // gave to null.
        assertFalse(Crasheye.init(app));
        assertNull(SdkInfo.appKey);
        assertEquals("NA", SdkInfo.getUserIdentifier());

        Bundle meta = new Bundle();
        meta.putString("crasheye.app_key", "key-from-manifest");
        // init reads the key from the application's meta-data under crasheye.app_key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertTrue(Crasheye.init(app));

        assertEquals("key-from-manifest", SdkInfo.appKey);
        assertEquals(app.getPackageName(), SdkInfo.packageName);
        assertEquals(1, SdkInfo.sdkStatus);
        // Same 32-character form that UidManager.getUid produces.
        assertEquals(32, SdkInfo.deviceToken.length());
        assertEquals("user-7", SdkInfo.getUserIdentifier());
        assertEquals(Integer.valueOf(9), SdkInfo.DevSettings.sessionTime);
        assertEquals(1, SdkInfo.DevSettings.devSettings.optInt("a"));
        // After init, a new user id takes effect at once.
        SdkInfo.setUserIdentifier("user-8");
        assertEquals("user-8", SdkInfo.getUserIdentifier());
    }

    @Test
    public void taggedReportGoesGzippedToDerivedUrlWithoutTag() {
        // A null URL makes the sender derive the collector URL; false means a failed send is not
        // saved.
        NetSenderResponse response = new NetSender().sendData(null, tagged("boom at line 3"), false);

        assertTrue(response.getSendSuccessfully());
        assertEquals(1, collector.requests.size());
        HttpStandIn.Request request = collector.requests.get(0);
        assertEquals("POST", request.method);
        assertEquals("/crash", request.path);
        assertEquals("application/x-gzip", request.headers.get("content-type"));
        assertEquals("boom at line 3", request.body);
        // The query carries the key from setUp, the SDK version, platform 2, api 1.0 and a digest,
        // which is DeviceInfo.hash over the gzipped body with the tag already removed.
        assertEquals("key=key-1&sdk=" + SdkInfo.SDK_VERSION + "&platform=2&api=1.0&digest="
                + DeviceInfo.hash(DeviceInfo.gzip("boom at line 3")), request.query);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).getSendSuccessfully());
    }

    @Test
    public void callerUrlIsUsedAsGiven() {
        // A URL from the caller is used whole: the query is only x=1, with no key or sdk
        // parameters added.
        new NetSender().sendData(collector.getBaseUrl() + "/given?x=1", tagged("r"), false);
        assertEquals("/given", collector.requests.get(0).path);
        assertEquals("x=1", collector.requests.get(0).query);
    }

    @Test
    public void errorStatusFailsOnceAndIsNotSaved() {
        // From now on every request is answered with 500 and this body.
        collector.respond(500, "collector down");
        // Saving is asked for, yet an HTTP error status leaves nothing on disk; only the transport
        // failure in the next test is saved.
        NetSenderResponse response = new NetSender().sendData(null, tagged("r"), true);

        assertFalse(response.getSendSuccessfully());
        assertEquals(500, response.getResponseCode());
        // The response body becomes the exception message.
        assertEquals("collector down", response.getException().getMessage());
        assertEquals(1, heard.size());
        assertEquals(0, savedReports().length);
    }

    @Test
    public void transportErrorSavesTaggedReportWhenAsked() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the connection fails.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(UrlBuilder.COLLECTOR_PROPERTY, "http://127.0.0.1:" + closedPort);
        String report = tagged("lost");

        // With save false, a failed connection writes no file.
        assertFalse(new NetSender().sendData(null, report, false).getSendSuccessfully());
        assertEquals(0, savedReports().length);
        assertFalse(new NetSender().sendData(null, report, true).getSendSuccessfully());

        File[] saved = savedReports();
        assertEquals(1, saved.length);
        // The saved file holds the report with its tag still on it, byte for byte.
        assertEquals(report, new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
        // Each of the two failed sends reached the listener once.
        assertEquals(2, heard.size());
    }

    @Test
    public void nullDataOrUntaggedReportFailsWithoutRequest() {
        // Neither a null report nor one without a tag makes a request, but the listener still
        // hears each failure.
        assertFalse(new NetSender().sendData(null, null, true).getSendSuccessfully());
        assertFalse(new NetSender().sendData(null, "no tag", false).getSendSuccessfully());
        assertEquals(0, collector.requests.size());
        assertEquals(2, heard.size());
    }

    @Test
    public void backgroundSendReachesCollector() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Replaces the list listener, so the latch counts down when the background send ends; the
        // await limits the wait to 10 seconds.
        Crasheye.listener = r -> done.countDown();
        new NetSender().sendInBackground(null, tagged("later"), false);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("later", collector.requests.get(0).body);
    }

    @Test
    public void throttledSendPassesSameReportOnce() {
        // nanoTime keeps the body unique, because the static ThrottleFilter remembers the reports
        // it has passed.
        String body = "throttled " + System.nanoTime();
        String report = body + "{^1^crash^1}";
        ThrottleFilter.sendThrottled(null, report, "crash");
        // The second identical report is dropped without a request.
        ThrottleFilter.sendThrottled(null, report, "crash");
        assertEquals(1, collector.requests.size());
        // The same body with a different tag counts as a new report and is sent.
        ThrottleFilter.sendThrottled(null, body + "{^1^crash^2}", "crash");
        assertEquals(2, collector.requests.size());
    }

    @Test
    public void tagRoundTripsAndOnlyCountsAtTheEnd() {
        String tag = SdkInfo.formatIdentifier(IdentifierFormat.crash);
        // Two calls never give the same tag.
        assertNotEquals(tag, SdkInfo.formatIdentifier(IdentifierFormat.crash));
        assertEquals(IdentifierFormat.crash, SdkInfo.parseIdentifier("report" + tag));
        // A tag counts only at the end of the report; one at the start, or none at all, gives
        // invalid.
        assertEquals(IdentifierFormat.invalid, SdkInfo.parseIdentifier(tag + "report"));
        assertEquals(IdentifierFormat.invalid, SdkInfo.parseIdentifier("report"));
    }

    @Test
    public void installIdPersistsAndOnlyValidIdsAreSaved() {
        // Clearing the cached token before each getUid makes the call read or create the stored
        // id, which shows that it persists.
        SdkInfo.deviceToken = null;
        String uid = UidManager.getUid(app);
        assertTrue(uid.matches("[0-9a-f]{32}"));
        SdkInfo.deviceToken = null;
        assertEquals(uid, UidManager.getUid(app));

        // "short" is refused and the stored id stays unchanged.
        assertFalse(UidManager.saveUid(app, "short"));
        assertEquals(uid, UidManager.getUid(app));
        String other = "0123456789abcdef0123456789abcdef";
        assertTrue(UidManager.saveUid(app, other));
        SdkInfo.deviceToken = null;
        assertEquals(other, UidManager.getUid(app));
    }

    @Test
    public void timersAddReadAndEnd() {
        TimerStore timers = new TimerStore();
        // A null event is refused.
        assertFalse(timers.addEvent(null));
        assertTrue(timers.addEvent(new TimerEvent("load", 100L, "first")));
        // A second event with the same name replaces the first.
        assertTrue(timers.addEvent(new TimerEvent("load", 200L, "second")));
        assertEquals(Long.valueOf(200), timers.getEntry("load").startTime);
        assertEquals("second", timers.getEntry("load").label);

        // Ending keeps the entry but sets its startTime to -1 and its label to null; an unknown
        // name gives false, and getEntry gives null.
        assertTrue(timers.endTimer("load"));
        assertEquals(Long.valueOf(-1), timers.getEntry("load").startTime);
        assertNull(timers.getEntry("load").label);
        assertFalse(timers.endTimer("missing"));
        assertNull(timers.getEntry("missing"));
    }
}
