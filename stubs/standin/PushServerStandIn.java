/*
 * Stand-in for the push server, which can't be had here: a TCP server on 127.0.0.1 that
 * accepts connections and reads the packets XMPushService.sendPacket writes (a 4-byte
 * big-endian length, then that many bytes), recording each packet's bytes. It answers nothing.
 */
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushServerStandIn {
    public final List<byte[]> packets = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final ServerSocket server;

    public PushServerStandIn() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        startThread(this::acceptLoop);
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Waits until at least n packets have come; false when the timeout passes first. */
    public synchronized boolean awaitPackets(int n, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (packets.size() < n) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    public void stop() {
        try {
            server.close();
            for (Socket client : clients) {
                client.close();
            }
        } catch (IOException e) {
            // closing anyway
        }
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket client = server.accept();
                clients.add(client);
                startThread(() -> read(client));
            }
        } catch (IOException e) {
            // server closed
        }
    }

    private void read(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                // A connection that closes partway through a packet makes readFully throw, so that
                // partial packet is never recorded.
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                // Uses the same monitor as awaitPackets, so notifyAll wakes its wait.
                synchronized (this) {
                    packets.add(data);
                    notifyAll();
                }
            }
        } catch (IOException e) {
            // connection closed
        }
    }

    static void startThread(Runnable r) {
        Thread thread = new Thread(r, "push-server-stand-in");
        thread.setDaemon(true);
        thread.start();
    }
}
