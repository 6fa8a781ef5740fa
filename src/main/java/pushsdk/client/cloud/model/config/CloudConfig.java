/*
 * Reads and writes the version message by hand over protobuf's coded streams.
 */
package pushsdk.client.cloud.model.config;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** The cloud config message: field 1, version (int32), in the protobuf wire format. */
public class CloudConfig {
    private int version;

    public int getVersion() {
        return version;
    }

    public CloudConfig setVersion(int version) {
        this.version = version;
        return this;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the protobuf default and is not written, so parsing the output again still gives
        // 0.
        if (version != 0) {
            output.writeInt32(1, version);
        }
    }

    public static CloudConfig parseFrom(byte[] data) throws IOException {
        return parseFrom(CodedInputStream.newInstance(new ByteArrayInputStream(data)));
    }

    public static CloudConfig parseFrom(CodedInputStream input) throws IOException {
        CloudConfig config = new CloudConfig();
        while (true) {
            // readTag returns 0 at the end of the input, which ends the parse normally.
            int tag = input.readTag();
            if (tag == 0) {
                return config;
            } else if (tag == 8) {
                config.version = input.readInt32();
            } else if (!input.skipField(tag)) {
                return config;
            }
        }
    }
}
