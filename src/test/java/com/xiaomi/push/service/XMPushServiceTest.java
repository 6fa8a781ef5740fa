/*
 * Tests when XMPushService connects, how it backs off while the server refuses, and how
 * PushServiceProxy delivers intents. Each test starts a PushServerStandIn on a local port, points
 * ServiceSettings at it and creates the service. Jobs run on the service's jobThread, which idle
 * drains, and results are read from the Robolectric log, from the service state and from packets
 * the server received.
 */
package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mipush.sdk.packet.Packet;
import mipush.sdk.settings.ServiceSettings;
import standin.PushServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class XMPushServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PushServerStandIn server;
    private ServiceController<XMPushService> controller;
    private XMPushService service;

    @Before
    public void setUp() throws Exception {
        server = new PushServerStandIn();
        ServiceSettings.getInstance().setServer("127.0.0.1", server.getPort());
        controller = Robolectric.buildService(XMPushService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    private void idle() {
        // Jobs run on the service's own thread, so its looper, not the main one, must be idled for
        // them to execute.
        shadowOf(service.jobThread.getLooper()).idle();
    }

    private static boolean logged(String text) {
        // Matches by substring over every log line captured so far in the test.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void connectsOnlyForAClientOnANetworkAndSendsPackets() throws Exception {
        // The body is raw bytes, and the server records what it receives, so packet 0 reads back
        // as hello.
        Packet packet = new Packet("hello".getBytes(StandardCharsets.UTF_8));
        // no client: a send finds no connection, and no reconnect is scheduled
        service.executeJob(new SendPacketJob(service, packet));
        idle();
        assertTrue(logged("disconnect, reason 10"));
        assertTrue(logged("should not reconnect as no client or network."));
        assertFalse(service.hasJob(1));
        assertFalse(service.isConnected());

        // a client while the network is down: still nothing
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Removing the active network makes the device look offline; the original info is kept to
        // restore it.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller.withIntent(new Intent(app, XMPushService.class)).startCommand(0, 1);
        idle();
        assertFalse(service.hasJob(1));
        assertFalse(service.isConnected());

        // network back: the failed send schedules a reconnect, which connects
        shadowOf(cm).setActiveNetworkInfo(network);
        // This send fails for lack of a connection but schedules a reconnect that idle runs, so
        // the service ends up connected while this packet is never delivered.
        service.executeJob(new SendPacketJob(service, packet));
        idle();
        assertTrue(service.isConnected());
        assertTrue(server.packets.isEmpty());

        // A second send over the open connection reaches the server; awaitPackets waits for the
        // server's own thread to record it.
        service.executeJob(new SendPacketJob(service, packet));
        idle();
        assertTrue(server.awaitPackets(1, 5000));
        assertEquals("hello", new String(server.packets.get(0), StandardCharsets.UTF_8));
    }

    @Test
    public void serverDownRetriesWithGrowingDelaysAndReportsSecondAndThirdFailure() throws Exception {
        // a port held by a bound socket that doesn't listen refuses every connection at once; a
        // stopped server's port may still take one while its accept thread wakes
        Socket down = new Socket();
        down.bind(new InetSocketAddress("127.0.0.1", 0));
        ServiceSettings.getInstance().setServer("127.0.0.1", down.getLocalPort());
        // Starting the service makes the first connection attempt, against the refusing port.
        controller.withIntent(new Intent(app, XMPushService.class)).startCommand(0, 1);
        idle();
        Pattern schedule = Pattern.compile("schedule reconnect in (\\d+)ms");
        List<Integer> delays = new ArrayList<>();
        StringBuilder events = new StringBuilder();
        // Each round advances the job looper by the latest delay, then rebuilds both lists from
        // the full log, so they always describe the whole history; 12 rounds bound the wait for 10
        // delays.
        for (int round = 0; round < 12 && delays.size() < 10; round++) {
            if (!delays.isEmpty()) {
                shadowOf(service.jobThread.getLooper()).idleFor(Duration.ofMillis(delays.get(delays.size() - 1)));
            }
            // Cleared because ShadowLog keeps every log so far and is scanned again each round.
            delays.clear();
            events.setLength(0);
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                Matcher m = schedule.matcher(item.msg);
                if (m.matches()) {
                    delays.add(Integer.parseInt(m.group(1)));
                    // S marks a scheduled reconnect; a failure line adds one character taken from
                    // its message.
                    events.append('S');
                } else if (item.msg.startsWith("connection to the push server failed")) {
                    events.append(item.msg.charAt(37));
                }
            }
        }
        assertFalse(service.isConnected());
        // Two schedules, a report, a schedule, a report, then seven schedules: only the second and
        // third failures are reported.
        assertEquals("SS2S3SSSSSSS", events.toString());
        // The first two retries are immediate; then 10–30 s for delays 3 to 5, 60–180 s for 6 to
        // 9, and exactly 300 s for the tenth.
        assertEquals(0, (int) delays.get(0));
        assertEquals(0, (int) delays.get(1));
        for (int i = 2; i < 5; i++) {
            assertTrue(delays.toString(), delays.get(i) >= 10000 && delays.get(i) <= 30000);
        }
        for (int i = 5; i < 9; i++) {
            assertTrue(delays.toString(), delays.get(i) >= 60000 && delays.get(i) <= 180000);
        }
        assertEquals(300000, (int) delays.get(9));
        down.close();
    }

    @Test
    public void proxyHandsIntentsToTheBoundServiceInOrderKeepingTheLast50WhileBinding() throws Exception {
        // Installing the system push package at versionCode 104 makes the proxy pick that service,
        // which the log check confirms.
        PackageInfo system = new PackageInfo();
        system.packageName = "com.xiaomi.xmsf";
        system.versionCode = 104;
        shadowOf(app.getPackageManager()).installPackage(system);
        // Binds for XMPushService resolve to this service's binder in process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, XMPushService.class), service.onBind(null));
        PushServiceProxy proxy = PushServiceProxy.getInstance(app);
        assertTrue(logged("use miui push service"));

        // an app that targets API 24 still starts the service directly
        app.getApplicationInfo().targetSdkVersion = 24;
        Intent direct = new Intent(app, XMPushService.class).putExtra("seq", 0);
        assertTrue(proxy.sendIntent(direct));
        assertEquals(direct, shadowOf(app).getNextStartedService());

        // From here the app targets 26, so intents are queued for the bound service instead of
        // being started.
        app.getApplicationInfo().targetSdkVersion = 26;
        // a bind that fails doesn't hold back the intents after it
        ComponentName missing = new ComponentName(app, "com.xiaomi.push.service.Missing");
        shadowOf(app).declareComponentUnbindable(missing);
        assertTrue(proxy.sendIntent(new Intent().setComponent(missing)));
        // 52 intents follow; with only the last 50 kept while binding, seq 1 and 2 are dropped and
        // the server sees 3 to 52.
        for (int i = 1; i <= 52; i++) {
            assertTrue(proxy.sendIntent(new Intent(app, XMPushService.class).putExtra("seq", i)));
        }
        // The main looper runs the bind callbacks, then the job looper sends each queued intent to
        // the server as a packet.
        shadowOf(Looper.getMainLooper()).idle();
        idle();
        assertTrue(server.awaitPackets(50, 5000));
        for (int i = 0; i < 50; i++) {
            JSONObject json = new JSONObject(new String(server.packets.get(i), StandardCharsets.UTF_8));
            assertEquals(i + 3, json.getInt("seq"));
        }
    }
}
