/*
 * Stand-in for the micro protobuf codec's reader, which can't be had in this form:
 * a thin wrapper handing on to protobuf-javalite's CodedInputStream.
 */
package pushsdk.wire.micro.codec;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class CodedInput {
    private final CodedInputStream in;

    private CodedInput(CodedInputStream in) {
        this.in = in;
    }

    public static CodedInput newInstance(InputStream input) {
        return new CodedInput(CodedInputStream.newInstance(input));
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    /** Skips the field with this tag; false when the tag ends a group. */
    public boolean skipField(int tag) throws IOException {
        return in.skipField(tag);
    }
}
