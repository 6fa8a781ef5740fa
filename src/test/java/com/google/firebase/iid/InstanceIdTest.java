/*
 * Exercises RpcClient, which asks a MessageSender for instance-ID tokens or their deletion and
 * returns the outcome as a Task, together with KeyPairInfo's key encoding and equality. Each test
 * gets a client over a HostStandIn whose tokenFor gives the expected token for an id and a second
 * argument. done drains the main looper before a task is inspected, and failures are expected as
 * IOException tasks rather than thrown exceptions.
 */
package com.google.firebase.iid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdTest {
    /**
     * JUnit builds a new test instance per method, so every test starts with its own client.
     */
    private final RpcClient client = new RpcClient(new HostStandIn());

    private static <T> Task<T> done(Task<T> task) {
        // Runs everything queued on the main looper; the assert then fails here, and not in a
        // later getResult call, if the task is still unfinished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void tokenRequestYieldsIdAndDerivedToken() {
        InstanceIdResult first = done(client.getToken("iid-1", "1234")).getResult();
        // Same id with a different second argument must give a different token, so the token
        // depends on both inputs.
        InstanceIdResult second = done(client.getToken("iid-1", "5678")).getResult();
        assertTrue(first instanceof IdTokenPair);
        assertEquals("iid-1", first.getId());
        assertEquals(HostStandIn.tokenFor("iid-1", "1234"), first.getToken());
        assertEquals(HostStandIn.tokenFor("iid-1", "5678"), second.getToken());
        assertNotEquals(first.getToken(), second.getToken());
    }

    @Test
    public void failedRequestsFailWithIOException() throws Exception {
        // An empty second argument is refused by the host, and the refusal text becomes the
        // IOException message.
        Exception error = done(client.getToken("iid-1", "")).getException();
        assertTrue(error instanceof IOException);
        assertEquals("INVALID_SENDER", error.getMessage());

        // A sender whose send throws RemoteException models an unreachable host; the task must
        // still complete, failed with IOException, rather than stay pending.
        RpcClient unreachable = new RpcClient(new MessageSender() {
            @Override
            public void send(Message message) throws RemoteException {
                throw new RemoteException("host gone");
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        assertTrue(done(unreachable.getToken("iid-1", "1234")).getException() instanceof IOException);

        try {
            // tokenFromReply is called directly with an empty Bundle, so no token field is
            // present.
            RpcClient.tokenFromReply(client, new Bundle());
            throw new AssertionError("a reply without token must throw");
        } catch (IOException expected) {
        }
    }

    @Test
    public void deleteCompletesWithNullWhateverTheReply() {
        Task<Void> deleted = done(client.deleteToken("iid-1", "1234"));
        assertTrue(deleted.isSuccessful());
        assertNull(deleted.getResult());
        // The empty argument that getToken rejects above still lets deletion complete successfully
        // with null.
        Task<Void> refused = done(client.deleteToken("iid-1", ""));
        assertTrue(refused.isSuccessful());
        assertNull(refused.getResult());
    }

    @Test
    public void keyPairInfoEncodesUrlSafeAndComparesTimestamp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // Real RSA keys are encoded so the URL-safe check runs over long strings.
        KeyPair keys = generator.generateKeyPair();
        KeyPairInfo info = new KeyPairInfo(keys, 1000L);
        for (String encoded : new String[] {info.getEncodedPublicKey(), info.getEncodedPrivateKey()}) {
            assertFalse(encoded.isEmpty());
            // The pattern rejects '+', '/', '=' and line breaks, i.e. the standard Base64
            // characters, padding and wrapping; (?s) lets the dots cross line breaks.
            assertFalse(encoded, encoded.matches("(?s).*[+/=\\n\\r].*"));
        }
        // Equality and hashCode follow the key pair and the timestamp; a timestamp one higher must
        // break equality.
        assertEquals(info, new KeyPairInfo(keys, 1000L));
        assertEquals(info.hashCode(), new KeyPairInfo(keys, 1000L).hashCode());
        assertNotEquals(info, new KeyPairInfo(keys, 1001L));
    }
}
