/*
 * Holds the array as given; getBytes returns that same array, so changes to it show through.
 */
package mipush.sdk.packet;

/** One packet for the push server, as the bytes that go on the wire. */
public class Packet {
    private final byte[] data;

    public Packet(byte[] data) {
        this.data = data;
    }

    public byte[] getBytes() {
        return data;
    }
}
