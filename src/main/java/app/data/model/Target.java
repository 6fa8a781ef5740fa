/*
 * Holds a record of a channel id, user id, server, resource, preview flag and token, and moves it
 * to and from a Thrift protocol. write calls validate before it writes anything, and read calls it
 * after the stop marker, so userId must be non-null on both paths; read also rejects input that
 * lacks field 1. The presence of channelId and isPreview is tracked in a two-bit set, while each
 * string field counts as present when it is non-null. compareWith orders by presence and then by
 * value, field by field in id order. isEqualTo checks the same fields, except that it compares
 * channelId by value alone.
 */
package app.data.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import java.io.Serializable;
import java.util.BitSet;

public class Target implements Serializable, Cloneable, TBase {
    /**
     * Struct descriptor passed to writeStructBegin; the field descriptors below carry the wire
     * type and id that read's switch matches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Target");
    private static final TField CHANNEL_ID_FIELD_DESC = new TField("", TType.I64, (short) 1);
    private static final TField USER_ID_FIELD_DESC = new TField("", TType.STRING, (short) 2);
    private static final TField SERVER_FIELD_DESC = new TField("", TType.STRING, (short) 3);
    private static final TField RESOURCE_FIELD_DESC = new TField("", TType.STRING, (short) 4);
    private static final TField IS_PREVIEW_FIELD_DESC = new TField("", TType.BOOL, (short) 5);
    /**
     * The ids run 1 to 5 and then 7; an incoming id 6 has no case in read and is skipped like any
     * unknown id.
     */
    private static final TField TOKEN_FIELD_DESC = new TField("", TType.STRING, (short) 7);
    /**
     * Bit 0 marks channelId as set and bit 1 marks isPreview, because primitives cannot be null.
     * Both bits start clear even though the fields hold defaults.
     */
    private BitSet issetBits = new BitSet(2);
    /**
     * Defaults to 5, but isSetChannelId stays false until read stores field 1 or
     * setChannelIdSet(true) is called.
     */
    public long channelId = 5;
    public String userId;
    /**
     * server and resource start as empty strings, so isSetServer and isSetResource are true on a
     * fresh instance, and write sends both unless they are nulled.
     */
    public String server = "";
    public String resource = "";
    /**
     * Assigning this field directly does not set bit 1, so write omits it until
     * setIsPreviewSet(true) is also called.
     */
    public boolean isPreview = false;
    public String token;

    @Override
    public void write(TProtocol oprot) throws TException {
        // Running validate first means a null userId throws before writeStructBegin, so no part of
        // this struct reaches the protocol.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // channelId is written with no presence check, so an instance that was never assigned
        // sends the default 5.
        oprot.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
        oprot.writeI64(this.channelId);
        oprot.writeFieldEnd();
        if (this.userId != null) {
            oprot.writeFieldBegin(USER_ID_FIELD_DESC);
            oprot.writeString(this.userId);
            oprot.writeFieldEnd();
        }
        if (this.server != null && isSetServer()) {
            oprot.writeFieldBegin(SERVER_FIELD_DESC);
            oprot.writeString(this.server);
            oprot.writeFieldEnd();
        }
        if (this.resource != null && isSetResource()) {
            oprot.writeFieldBegin(RESOURCE_FIELD_DESC);
            oprot.writeString(this.resource);
            oprot.writeFieldEnd();
        }
        // Sending depends on the bit, not the value: an explicitly marked false is still written.
        if (isSetIsPreview()) {
            oprot.writeFieldBegin(IS_PREVIEW_FIELD_DESC);
            oprot.writeBool(this.isPreview);
            oprot.writeFieldEnd();
        }
        if (this.token != null && isSetToken()) {
            oprot.writeFieldBegin(TOKEN_FIELD_DESC);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the field list; read's loop returns only when it sees it.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Reads fields until the stop marker; unknown or mistyped fields are skipped.
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Fields are not cleared first, so reading into a reused instance keeps earlier values for
        // any field that is absent from the stream.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                // Required-field checks wait until the stop marker because fields may arrive in
                // any order. For example, a stream holding only fields 2 and 3 fails here.
                if (!isSetChannelId()) {
                    throw new TProtocolException("Required field 'channelId' was not found in serialized data! Struct: " + toString());
                }
                // A stream with field 1 but no field 2 passes the check above and then fails here
                // on the null userId.
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.I64) {
                        this.channelId = iprot.readI64();
                        // Only the two primitive fields record presence in bits; the string fields
                        // become present simply by being assigned non-null.
                        setChannelIdSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING) {
                        this.userId = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRING) {
                        this.server = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == TType.STRING) {
                        this.resource = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == TType.BOOL) {
                        this.isPreview = iprot.readBool();
                        setIsPreviewSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == TType.STRING) {
                        this.token = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                // Unknown ids are skipped by their declared type, which keeps the protocol aligned
                // on the next field header.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Presence comes from bit 0, not from the value, so a channelId of 5 can still report unset.
     */
    public boolean isSetChannelId() {
        return this.issetBits.get(0);
    }

    /**
     * Clearing the bit leaves channelId's value untouched; write still sends the value, but
     * compareWith then treats it as absent.
     */
    public void setChannelIdSet(boolean value) {
        this.issetBits.set(0, value);
    }

    public boolean isSetUserId() {
        return this.userId != null;
    }

    public boolean isSetServer() {
        return this.server != null;
    }

    public boolean isSetResource() {
        return this.resource != null;
    }

    public boolean isSetIsPreview() {
        return this.issetBits.get(1);
    }

    public void setIsPreviewSet(boolean value) {
        this.issetBits.set(1, value);
    }

    public boolean isSetToken() {
        return this.token != null;
    }

    /**
     * Only userId is checked here; the channelId requirement is enforced in read alone.
     */
    public void validate() throws TProtocolException {
        if (this.userId == null) {
            throw new TProtocolException("Required field 'userId' was not present! Struct: " + toString());
        }
    }

    @Override
    public int compareTo(Object otherObj) {
        // The cast throws ClassCastException for a non-Target argument, and a null argument throws
        // NullPointerException at getClass in compareWith.
        return compareWith((Target) otherObj);
    }

    public int compareWith(Target other) {
        // Instances of a different runtime class, such as a subclass, are ordered by class name
        // before any field is examined.
        if (!Target.class.equals(other.getClass())) {
            return Target.class.getName().compareTo(other.getClass().getName());
        }
        // Presence is compared first: Boolean false sorts before true, so an instance whose
        // channelId bit is clear sorts before one whose bit is set. Values are compared only when
        // both are present.
        int lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(Boolean.valueOf(other.isSetChannelId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelId()) {
            lastComparison = TBaseHelper.compareTo(this.channelId, other.channelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServer()).compareTo(Boolean.valueOf(other.isSetServer()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServer()) {
            lastComparison = TBaseHelper.compareTo(this.server, other.server);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResource()).compareTo(Boolean.valueOf(other.isSetResource()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResource()) {
            lastComparison = TBaseHelper.compareTo(this.resource, other.resource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPreview()).compareTo(Boolean.valueOf(other.isSetIsPreview()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // For booleans TBaseHelper orders false before true, as with presence above.
        if (isSetIsPreview()) {
            lastComparison = TBaseHelper.compareTo(this.isPreview, other.isPreview);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(other.isSetToken()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToken()) {
            lastComparison = TBaseHelper.compareTo(this.token, other.token);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        // Any Target, including a subclass instance, is handed to isEqualTo; every other type is
        // unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof Target) {
            return isEqualTo((Target) that);
        }
        return false;
    }

    public boolean isEqualTo(Target that) {
        if (that == null) {
            return false;
        }
        // channelId is compared by value and its presence bit is ignored, so two instances holding
        // 5, one marked and one not, pass this step.
        if (this.channelId != that.channelId) {
            return false;
        }
        boolean this_present_userId = isSetUserId();
        boolean that_present_userId = that.isSetUserId();
        // The pattern for each optional field is: present on only one side gives false, present on
        // both compares the values, and absent on both moves on.
        if (this_present_userId || that_present_userId) {
            if (this_present_userId) {
                if (!that_present_userId) {
                    return false;
                }
                if (!this.userId.equals(that.userId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_server = isSetServer();
        boolean that_present_server = that.isSetServer();
        if (this_present_server || that_present_server) {
            if (this_present_server) {
                if (!that_present_server) {
                    return false;
                }
                if (!this.server.equals(that.server)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_resource = isSetResource();
        boolean that_present_resource = that.isSetResource();
        if (this_present_resource || that_present_resource) {
            if (this_present_resource) {
                if (!that_present_resource) {
                    return false;
                }
                if (!this.resource.equals(that.resource)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // isPreview presence comes from bit 1, so two instances both holding false differ here if
        // only one has the bit set.
        boolean this_present_isPreview = isSetIsPreview();
        boolean that_present_isPreview = that.isSetIsPreview();
        if (this_present_isPreview || that_present_isPreview) {
            if (this_present_isPreview) {
                if (!that_present_isPreview) {
                    return false;
                }
                if (this.isPreview != that.isPreview) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_token = isSetToken();
        boolean that_present_token = that.isSetToken();
        if (this_present_token || that_present_token) {
            if (this_present_token) {
                if (!that_present_token) {
                    return false;
                }
                if (!this.token.equals(that.token)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which keeps equal objects on equal hashes but puts all
        // instances in one bucket of a hashed collection.
        return 0;
    }

    @Override
    public String toString() {
        // channelId and userId always appear. The other fields appear only when present, so a
        // fresh instance prints "server:" and "resource:" with empty values. The token is printed
        // as stored.
        StringBuilder sb = new StringBuilder("Target(");
        sb.append("channelId:");
        sb.append(this.channelId);
        sb.append(", ");
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        if (isSetServer()) {
            sb.append(", ");
            sb.append("server:");
            if (this.server == null) {
                sb.append("null");
            } else {
                sb.append(this.server);
            }
        }
        if (isSetResource()) {
            sb.append(", ");
            sb.append("resource:");
            if (this.resource == null) {
                sb.append("null");
            } else {
                sb.append(this.resource);
            }
        }
        if (isSetIsPreview()) {
            sb.append(", ");
            sb.append("isPreview:");
            sb.append(this.isPreview);
        }
        if (isSetToken()) {
            sb.append(", ");
            sb.append("token:");
            if (this.token == null) {
                sb.append("null");
            } else {
                sb.append(this.token);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
