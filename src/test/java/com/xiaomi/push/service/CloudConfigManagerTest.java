/*
 * Tests CloudConfigManager's stored config, its handling of version notices and the device UUID.
 * An HttpStandIn is used as HTTPS proxy for the resolver host, recording each request and
 * answering with a set status and body. save persists a version and then clears the cached copy,
 * so getVersion has to read it back from storage. A notice newer than the stored version starts a
 * background fetch whose decoded reply is saved and handed to listeners; older notices and failed
 * fetches change nothing.
 */
package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.util.Base64;

import com.google.protobuf.CodedOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pushsdk.client.cloud.model.config.CloudConfig;
import pushsdk.client.cloud.model.event.ConfigNotice;
import pushsdk.client.common.utils.system.AppContextHolder;
import standin.HttpStandIn;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CloudConfigManager manager = CloudConfigManager.getInstance();
    private HttpStandIn configServer;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.setContext(app);
        // The manager is one shared instance, so its cached config and listeners are cleared
        // before each test.
        manager.config = null;
        manager.clearListeners();
        configServer = new HttpStandIn();
        // Requests to the named host go through the local server; tearDown clears the proxy
        // properties this relies on.
        configServer.useAsProxy("resolver.msg.vendor.example");
    }

    @After
    public void tearDown() {
        configServer.stop();
        // Left set, the proxy properties would route later HTTPS requests to a stopped server.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private void save(int version) {
        // saveConfig persists whatever config holds; clearing it afterwards means getVersion must
        // load the saved value.
        manager.config = new CloudConfig().setVersion(version);
        manager.saveConfig();
        manager.config = null;
    }

    @Test
    public void savedConfigReadsBackSkippingUnknownFields() throws Exception {
        save(7);
        assertEquals(7, manager.getVersion());
        // field 2 (varint) and field 3 (bytes) are not ours
        byte[] withUnknown = {0x10, 0x05, 0x1a, 0x02, 'h', 'i', 0x08, 0x09};
        // parseFrom must skip both unknown fields and still return version 9.
        assertEquals(9, CloudConfig.parseFrom(withUnknown).getVersion());
    }

    @Test
    public void newerNoticeFetchesSavesAndTellsListenersOlderOrFailedFetchChangesNothing() throws Exception {
        save(7);
        List<Integer> loaded = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        List<ConfigNotice> notices = new CopyOnWriteArrayList<>();
        manager.addListener(new CloudConfigManager.ConfigListener() {
            @Override
            public void onConfigLoaded(CloudConfig config) {
                loaded.add(config.getVersion());
                done.countDown();
            }

            @Override
            public void onConfigEvent(ConfigNotice event) {
                notices.add(event);
            }
        });

        // 5 is older than the stored 7, so no fetch starts and the server sees no request.
        manager.dispatchEvent(new ConfigNotice(5));
        assertNull(manager.fetchTask);
        assertTrue(configServer.requests.isEmpty());

        // With a 500 reply the fetch for 9 fails; the loop polls up to 500 × 10 ms = 5 s for
        // fetchTask to clear.
        configServer.respond(500, "");
        manager.dispatchEvent(new ConfigNotice(9));
        for (int i = 0; i < 500 && manager.fetchTask != null; i++) {
            Thread.sleep(10);
        }
        assertNull(manager.fetchTask);
        assertEquals(1, configServer.requests.size());
        assertTrue(loaded.isEmpty());
        // The failed fetch leaves listeners unnotified and the stored version at 7.
        assertEquals(7, manager.getVersion());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The reply body is the protobuf encoding of version 9 in URL-safe Base64 without line
        // wrapping.
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        new CloudConfig().setVersion(9).writeTo(out);
        out.flush();
        configServer.respond(200, Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP));
        manager.dispatchEvent(new ConfigNotice(9));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(9), loaded);
        // Request 0 was the failed attempt; the second asks path /psc/ with query t=a.
        assertEquals("/psc/", configServer.requests.get(1).path);
        assertEquals("t=a", configServer.requests.get(1).query);
        // All three notices reach onConfigEvent, including the ignored 5 and the failed 9.
        assertEquals(3, notices.size());
        // Clearing the cache shows that 9 was written to storage, not only held in memory.
        manager.config = null;
        assertEquals(9, manager.getVersion());
    }

    @Test
    public void deviceUuidIsTheAndroidIdAndIsStored() {
        // Robolectric lets the test set ANDROID_ID, which getDeviceUuid returns and also stores as
        // DeviceUUID in XMPushServiceConfig.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", CloudConfigManager.getDeviceUuid());
        assertEquals("a1b2c3d4", app.getSharedPreferences("XMPushServiceConfig", 0).getString("DeviceUUID", null));
    }
}
