/*
 * Stand-in for the micro protobuf codec's writer, which can't be had in this form:
 * a thin wrapper handing on to protobuf-javalite's CodedOutputStream.
 */
package pushsdk.wire.micro.codec;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutput {
    private final CodedOutputStream out;

    private CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutput newInstance(OutputStream output) {
        return new CodedOutput(CodedOutputStream.newInstance(output));
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
