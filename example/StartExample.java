/*
 * Runs four independent checks in one Robolectric test, in a fixed order, all against the single
 * Application Robolectric provides. The push part starts a PushServerStandIn, points
 * ServiceSettings at its port, creates XMPushService and has bind requests for it answered with
 * the service's own binder, then runs the MIID upload and pumps the main looper until a packet
 * reaches the server. The model part round-trips a PushMessage through Thrift's compact protocol.
 * The crash part puts an app key in the manifest meta-data before initialising Crasheye, and the
 * token part drives RpcClient and resolves its task on the main looper. Results go only to
 * standard output.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import app.data.model.PushMessage;
import app.data.model.PushMetaInfo;
import app.data.model.Target;

import com.google.firebase.iid.TokenExample;
import com.xiaomi.mipush.sdk.MiidUploadTask;
import com.xiaomi.push.service.XMPushService;
import com.zaldenex.crasheye.Crasheye;
import com.zaldenex.crasheye.IdentifierFormat;
import com.zaldenex.crasheye.NetSender;
import com.zaldenex.crasheye.SdkInfo;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;

import mipush.sdk.settings.ServiceSettings;
import standin.HttpStandIn;
import standin.PushServerStandIn;

/**
 * The start example, run by `mvn -B -q -Pstart test`: Robolectric is the Android host and this
 * class does the host's part. It starts XMPushService against the push server stand-in, runs the
 * MIID sync through the push client, and makes one call into each library. It prints; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * The Application every part shares, so preferences written by one step are visible to the
     * code it runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The four parts run in this order; each stops whatever server it starts before the next one
     * begins.
     */
    @Test
    public void start() throws Exception {
        pushServiceAndClient();
        dataModel();
        crashReport();
        instanceIdToken();
    }

    private void pushServiceAndClient() throws Exception {
        PushServerStandIn server = new PushServerStandIn();
        // Must come before the service's first connect, which reads host and port from
        // ServiceSettings every time it opens a socket.
        ServiceSettings.getInstance().setServer("127.0.0.1", server.getPort());
        // create() runs onCreate, which starts the job thread and builds the Messenger that onBind
        // returns.
        ServiceController<XMPushService> controller = Robolectric.buildService(XMPushService.class).create();
        // Has Robolectric's shadow application answer any bindService for this component with the
        // service's Messenger binder; onBind ignores its intent, so null is enough.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, XMPushService.class), controller.get().onBind(null));

        // Writes the MIID to the same preferences file and key that MiidHolder.getMiid reads,
        // before the upload task runs; commit makes the write synchronous.
        app.getSharedPreferences("XMPushServiceConfig", 0).edit().putString("miid", "miid-20261216").commit();
        // run() is called directly, so the task executes on the test thread.
        new MiidUploadTask(app).run();
        // the bind completes on the main looper; the service's jobs run on its own thread
        for (int i = 0; i < 50 && server.packets.isEmpty(); i++) {
            // Delivers queued main-looper work such as bind callbacks; the loop makes at most 50
            // rounds and ends as soon as the server has recorded one packet.
            shadowOf(Looper.getMainLooper()).idle();
            server.awaitPackets(1, 100);
        }
        System.out.println("[push] package " + app.getPackageName() + ", server received " + server.packets.size() + " packet(s):");
        for (byte[] packet : server.packets) {
            System.out.println("[push]   " + new String(packet, StandardCharsets.UTF_8));
        }
        // destroy() runs onDestroy, which drops queued jobs, stops the job thread and closes the
        // socket, before the server it was connected to is stopped.
        controller.destroy();
        server.stop();
    }

    private void dataModel() throws Exception {
        Target target = new Target();
        target.userId = "user1";
        target.token = "tok";
        PushMessage message = new PushMessage();
        message.destination = target;
        message.id = "msg1";
        message.appId = "1000";
        message.payload = "hello";
        message.metaInfo = new PushMetaInfo().setId("meta1").setTitle("greeting");
        // Serializes with the compact protocol; the read below must use the same protocol to
        // decode these bytes.
        byte[] bytes = new TSerializer(new TCompactProtocol.Factory()).serialize(message);
        PushMessage decoded = new PushMessage();
        // Fills a fresh PushMessage, so the printed value comes only from the bytes.
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(decoded, bytes);
        System.out.println("[model] " + bytes.length + " bytes, read back: " + decoded);
    }

    private void crashReport() throws Exception {
        HttpStandIn collector = new HttpStandIn();
        // Set before Crasheye.init runs; the collector records each request it receives in its
        // requests list.
        System.setProperty("crasheye.collector.url", collector.getBaseUrl());
        // the host app declares its key in its manifest meta-data
        Bundle meta = new Bundle();
        meta.putString("crasheye.app_key", "example-app-key");
        // Robolectric's shadow package manager lets the test edit this package's ApplicationInfo,
        // so any code reading the app's meta-data finds the key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        System.out.println("[crash] init: " + Crasheye.init(app));
        // The report text is an exception line with the SDK's crash identifier appended.
        String report = "java.lang.IllegalStateException: example" + SdkInfo.formatIdentifier(IdentifierFormat.crash);
        // Prints whether sendData reported this report as sent successfully.
        System.out.println("[crash] sent: " + new NetSender().sendData(null, report, false).getSendSuccessfully());
        for (HttpStandIn.Request request : collector.requests) {
            System.out.println("[crash] collector received: " + request);
        }
        collector.stop();
    }

    private void instanceIdToken() {
        var task = TokenExample.requestToken("iid-example", "1234567890");
        // RpcClient's reply Handler runs on the main looper, so the task can only complete once
        // the main looper has been idled here.
        shadowOf(Looper.getMainLooper()).idle();
        // getResult throws if the task failed or has not completed, so a missing reply ends the
        // test with an exception.
        var pair = task.getResult();
        System.out.println("[iid] IdTokenPair id=" + pair.getId() + " token=" + pair.getToken());
    }
}
