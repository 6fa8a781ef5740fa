/*
 * Drives MessengerClient and its upload tasks through a real XMPushService bound in process, which
 * connects to a PushServerStandIn on a local port that records every packet it receives. Tests
 * queue actions or stats, advance the main looper to fire binding and resend timers, then read the
 * packets in order as JSON. assertSentOnly proves nothing extra went out by sending a marker and
 * checking its index. The mipush_client preferences hold per-id pending, retry, failed and token
 * state that the resend checks read.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.xiaomi.push.service.MiidHolder;
import com.xiaomi.push.service.UploadStrategy;
import com.xiaomi.push.service.XMPushService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import mipush.sdk.settings.ServiceSettings;
import pushlib.core.protocol.model.ConfigKey;
import standin.PushServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class MessengerClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PushServerStandIn server;
    private ServiceController<XMPushService> controller;
    private MessengerClient client;

    @Before
    public void setUp() throws Exception {
        // singletons keep the context of the test that made them
        for (Class<?> c : new Class<?>[] {MessengerClient.class, Preferences.class, UninstallFeedbackProvider.class,
                MiidHolder.class, UploadStrategy.class}) {
            // Each listed class keeps its singleton in a static field named instance; nulling it
            // by reflection makes the next getInstance build a fresh one.
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        server = new PushServerStandIn();
        // The service takes the server address from ServiceSettings, so it points at the local
        // port before the service is created.
        ServiceSettings.getInstance().setServer("127.0.0.1", server.getPort());
        controller = Robolectric.buildService(XMPushService.class).create();
        // Robolectric returns this binder to any bindService for the component, so the client
        // binds to the in-process service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, XMPushService.class), controller.get().onBind(null));
        // Built after the reset and the bind setup, so the fresh singleton holds app and can bind.
        client = MessengerClient.getInstance(app);
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    private JSONObject packet(int i) throws Exception {
        return new JSONObject(new String(server.packets.get(i), StandardCharsets.UTF_8));
    }

    private JSONObject awaitPacket(int i) throws Exception {
        // Idling the main looper delivers bind callbacks and queued sends; awaitPackets then waits
        // up to 5 s for i + 1 packets, since i counts from 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.awaitPackets(i + 1, 5000));
        return packet(i);
    }

    /** Sends a marker: it must arrive right after the count packets that came before. */
    private void assertSentOnly(int count) throws Exception {
        MonitorStats.report(app, "marker", "end", 0L, null);
        // If an extra packet had been sent, index count would hold it and the category check
        // fails; if one were missing, the marker would land earlier.
        assertEquals("marker", awaitPacket(count).getJSONObject("extra").getString("category"));
    }

    private void fireResendChecks() {
        // Advancing the looper by RESEND_DELAY_MS fires every resend check scheduled so far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MessengerClient.RESEND_DELAY_MS));
    }

    private SharedPreferences clientPrefs() {
        return app.getSharedPreferences("mipush_client", Context.MODE_PRIVATE);
    }

    @Test
    public void miidSyncArrivesInOrderWithTheLast50QueuedWhileBinding() throws Exception {
        // The stored miid is what the sync packet carries, both as appId and in extra.
        app.getSharedPreferences("XMPushServiceConfig", Context.MODE_PRIVATE).edit().putString("miid", "m-42").commit();
        // Reported before the bind completes, this stat is the oldest of 51 queued items (it, the
        // sync and 49 stats), so it is the one that falls outside the last 50 kept.
        MonitorStats.report(app, "queued", "dropped", 0L, null);
        new MiidUploadTask(app).run();
        for (int i = 1; i <= 49; i++) {
            MonitorStats.report(app, "queued", "n", i, null);
        }
        // Waits for 50 packets: the sync at 0 and values 1 to 49 after it.
        awaitPacket(49);
        JSONObject sync = packet(0);
        assertEquals("sync_miid", sync.getString("type"));
        assertEquals(app.getPackageName(), sync.getString("packageName"));
        assertEquals("m-42", sync.getString("appId"));
        assertEquals("m-42", sync.getJSONObject("extra").getString("miid"));
        assertEquals("Notification", sync.getString("actionType"));
        assertTrue(sync.getBoolean("requireAck"));
        for (int i = 1; i <= 49; i++) {
            assertEquals("client_stat", packet(i).getString("type"));
            assertEquals(String.valueOf(i), packet(i).getJSONObject("extra").getString("value"));
        }
        // bound now: sent at once
        assertSentOnly(50);
    }

    @Test
    public void actionIsResentOnceWhileSyncingAndDroppedOtherwise() throws Exception {
        // With the fourth argument true each id is recorded pending after it is sent, as checked
        // for e1 below.
        MessengerClient.sendAction(client, "e1", PushActionType.ENABLE_PUSH, true, null);
        MessengerClient.sendAction(client, "d1", PushActionType.DISABLE_PUSH, true, null);
        assertEquals("ENABLE_PUSH", awaitPacket(0).getString("type"));
        assertEquals("e1", packet(0).getString("id"));
        assertEquals("d1", awaitPacket(1).getString("id"));
        Preferences prefs = Preferences.getInstance(app);
        assertTrue(prefs.isPending("e1"));
        assertEquals("syncing", prefs.getState(PushActionType.ENABLE_PUSH));
        // DISABLE_PUSH is marked synced while ENABLE_PUSH stays syncing, so the next resend check
        // treats the two ids differently.
        clientPrefs().edit().putString("state_DISABLE_PUSH", "synced").commit();

        fireResendChecks();
        assertEquals("e1", awaitPacket(2).getString("id"));
        assertEquals("ENABLE_PUSH", packet(2).getString("type"));
        // After one check both ids have left the pending set: e1 after its single resend, d1
        // without being sent again.
        assertFalse(prefs.isPending("e1"));
        assertFalse(prefs.isPending("d1"));
        // A second check finds nothing pending, so only the marker may follow the three packets.
        fireResendChecks();
        assertSentOnly(3);
    }

    @Test
    public void idAtTenTriesIsMarkedFailedAndNotSent() throws Exception {
        // Ten sends of one id count ten tries, and each of them also goes out, giving packets 0 to
        // 9.
        for (int i = 0; i < 10; i++) {
            MessengerClient.sendAction(client, "f1", PushActionType.DISABLE_PUSH, true, null);
        }
        awaitPacket(9);
        assertEquals(10, Preferences.getInstance(app).getRetryCount("f1"));
        // At ten tries the check gives up: failed_f1 is set in mipush_client and the id leaves the
        // pending set without another send.
        fireResendChecks();
        assertTrue(clientPrefs().getBoolean("failed_f1", false));
        assertFalse(Preferences.getInstance(app).isPending("f1"));
        assertSentOnly(10);
    }

    @Test
    public void tokenResendCarriesTheTokenStoredAtResendTime() throws Exception {
        clientPrefs().edit().putString("token_ASSEMBLE_PUSH_FCM", "t1").commit();
        // With false the packet does not ask for an ack, yet the id is still resent below; the
        // extras take the token stored under token_ASSEMBLE_PUSH_FCM.
        MessengerClient.sendAction(client, "u1", PushActionType.UPLOAD_FCM_TOKEN, false,
                PushAssembler.buildExtras(app, PushPlatform.ASSEMBLE_PUSH_FCM));
        JSONObject first = awaitPacket(0);
        assertFalse(first.getBoolean("requireAck"));
        assertEquals("ASSEMBLE_PUSH_FCM", first.getJSONObject("extras").getString("platform"));
        assertEquals("t1", first.getJSONObject("extras").getString("token"));

        // The stored token changes before the resend, so the resent packet shows the extras are
        // rebuilt at that point, not copied from the first send.
        clientPrefs().edit().putString("token_ASSEMBLE_PUSH_FCM", "t2").commit();
        fireResendChecks();
        JSONObject resent = awaitPacket(1);
        assertEquals("u1", resent.getString("id"));
        assertEquals("t2", resent.getJSONObject("extras").getString("token"));
    }

    @Test
    public void callStackIsReportedAtTheConfiguredDepthOnce() throws Exception {
        // The depth is stored under the config key's numeric value written as a string; depth 2
        // limits the report to two frames.
        app.getSharedPreferences("mipush_upload_strategy", Context.MODE_PRIVATE).edit()
                .putInt(String.valueOf(ConfigKey.AggregationSdkMonitorDepth.getValue()), 2).commit();
        new CallStackUploadTask(app).run();
        JSONObject stat = awaitPacket(0);
        assertEquals("client_stat", stat.getString("type"));
        JSONObject extra = stat.getJSONObject("extra");
        assertEquals("monitor_upload", extra.getString("category"));
        assertEquals("call_stack", extra.getString("name"));
        String[] frames = extra.getString("data").split("\n");
        assertEquals(2, frames.length);
        // The kept frames start at CallStackUploadTask.run, then its caller, this test method
        // whose name begins with callStack.
        assertTrue(frames[0], frames[0].startsWith(CallStackUploadTask.class.getName() + ".run("));
        assertTrue(frames[1], frames[1].startsWith(getClass().getName() + ".callStack"));

        // A second run must add no packet before the marker, so the stack is reported only once.
        new CallStackUploadTask(app).run();
        assertSentOnly(1);
    }

    @Test
    public void packageQueryStartsThePushServiceOfPackagesUpToTheFirstMissingOne() {
        // Both packages declare XMPushService; app.missing is never installed.
        for (String name : new String[] {"app.one", "app.two"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            ServiceInfo service = new ServiceInfo();
            service.packageName = name;
            service.name = XMPushService.class.getName();
            info.services = new ServiceInfo[] {service};
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Only app.one is started; app.two, listed after the empty and the missing name, never is.
        new PackageQueryTask(new PushDispatcher(), new String[] {"app.one", "", "app.missing", "app.two"}, app).run();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName("app.one", XMPushService.class.getName()), started.getComponent());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
