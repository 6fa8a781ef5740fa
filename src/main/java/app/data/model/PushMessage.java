/*
 * Defines a Thrift struct for a message with three required string fields (id, appId, payload) and
 * sixteen optional ones, and converts it to and from any Thrift protocol. Object fields count as
 * present when they are non-null, while the four primitive fields (createAt, ttl, isOnline, miid)
 * record presence in a shared BitSet that read, the setXxxSet methods and the isXxxSet methods all
 * use. The read method fills fields from the stream and then calls validate, and write calls
 * validate before it emits anything. Equality, ordering and toString all walk the fields in
 * field-id order and apply the same presence rules.
 */
package app.data.model;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;

/**
 * Serializable, Cloneable and TBase are declared here, but only read, write, compareTo, equals,
 * hashCode and toString are implemented in this class; the rest of its behaviour comes from the
 * presence helpers below.
 */
public class PushMessage implements Serializable, Cloneable, org.apache.thrift.TBase {
    /**
     * Struct descriptor passed to writeStructBegin; read does not check it against the incoming
     * struct name.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PushMessage");
    /**
     * Each descriptor pairs a Thrift type code with a field id. The ids here run 1 to 16 and then
     * jump to 20 and 21, and the case labels in read must use the same id and type as these
     * descriptors for a written message to read back.
     */
    private static final org.apache.thrift.protocol.TField TO_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRUCT, (short) 1);
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 2);
    private static final org.apache.thrift.protocol.TField APP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 3);
    private static final org.apache.thrift.protocol.TField PAYLOAD_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 4);
    private static final org.apache.thrift.protocol.TField CREATE_AT_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.I64, (short) 5);
    private static final org.apache.thrift.protocol.TField TTL_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.I64, (short) 6);
    private static final org.apache.thrift.protocol.TField COLLAPSE_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 7);
    private static final org.apache.thrift.protocol.TField PACKAGE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 8);
    private static final org.apache.thrift.protocol.TField REG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 9);
    private static final org.apache.thrift.protocol.TField CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 10);
    private static final org.apache.thrift.protocol.TField TOPIC_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 11);
    private static final org.apache.thrift.protocol.TField META_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRUCT, (short) 12);
    private static final org.apache.thrift.protocol.TField ALIAS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 13);
    private static final org.apache.thrift.protocol.TField IS_ONLINE_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.BOOL, (short) 14);
    private static final org.apache.thrift.protocol.TField USER_ACCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 15);
    private static final org.apache.thrift.protocol.TField MIID_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.I64, (short) 16);
    private static final org.apache.thrift.protocol.TField IMEI_MD5_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 20);
    private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("", TType.STRING, (short) 21);
    /**
     * Public and mutable; for this and the other reference fields, null means absent, and
     * hasDestination and the other hasXxx methods test exactly that.
     */
    public Target destination;
    public String id;
    public String appId;
    public String payload;
    /**
     * A long cannot be null, so createAt, ttl, isOnline and miid are present only when their
     * fieldSet bit is set. A value of 0 with the bit set is written and compared, and any value
     * with the bit clear is ignored.
     */
    public long createAt;
    public long ttl;
    public String collapseKey;
    public String packageName;
    public String regId;
    public String category;
    public String topic;
    public PushMetaInfo metaInfo;
    public String aliasName;
    public boolean isOnline;
    public String userAccount;
    public long miid;
    public String imeiMd5;
    public String deviceId;
    // Presence bits: 0 createAt, 1 ttl, 2 isOnline, 3 miid
    private BitSet fieldSet;

    /**
     * BitSet(4) matches the four presence bits; every bit starts clear, so a new message has no
     * optional primitive fields present.
     */
    public PushMessage() {
        fieldSet = new BitSet(4);
        // Assigning false matches the Java default, so isOnline still counts as absent until
        // setIsOnlineSet(true) is called.
        isOnline = false;
    }

    /**
     * Presence test for the required appId; validate rejects the message when this would return
     * false.
     */
    public boolean hasAppId() {
        return (appId != null);
    }

    /**
     * Reads fields until a STOP marker and does not reset this object first. A field missing from
     * the stream keeps whatever value and presence bit it had before, so reusing an instance can
     * carry over old data.
     */
    @Override
    public void read(TProtocol protocol) throws TException {
        // Holds the header of the current field; its id selects the case and its type is checked
        // before the value is read.
        org.apache.thrift.protocol.TField tField;
        protocol.readStructBegin();
        while (true) {
            tField = protocol.readFieldBegin();
            // STOP is the only exit from the loop; a stream that ends without it makes the
            // protocol throw instead.
            if (tField.type == TType.STOP) {
                break;
            }
            switch (tField.id) {
                case 1:
                    // Each case checks the wire type against the expected Thrift type code. On a
                    // mismatch the value is skipped, so the field keeps its prior value and the
                    // stream stays aligned for the next field.
                    if (tField.type == TType.STRUCT) {
                        // A fresh Target is created for each occurrence, so a repeated field 1
                        // replaces the earlier object rather than merging into it.
                        destination = new Target();
                        destination.read(protocol);
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 2:
                    if (tField.type == TType.STRING) {
                        id = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 3:
                    if (tField.type == TType.STRING) {
                        appId = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 4:
                    if (tField.type == TType.STRING) {
                        payload = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                // For the primitive fields, the presence bit is set only after readI64 returns, so
                // a read that fails partway leaves the bit unchanged.
                case 5:
                    if (tField.type == TType.I64) {
                        createAt = protocol.readI64();
                        // Without this call, write and isSameAs would treat the value just read as
                        // absent.
                        setCreateAtSet(true);
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 6:
                    if (tField.type == TType.I64) {
                        ttl = protocol.readI64();
                        setTtlSet(true);
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 7:
                    if (tField.type == TType.STRING) {
                        collapseKey = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 8:
                    if (tField.type == TType.STRING) {
                        packageName = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 9:
                    if (tField.type == TType.STRING) {
                        regId = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 10:
                    if (tField.type == TType.STRING) {
                        category = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 11:
                    if (tField.type == TType.STRING) {
                        topic = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 12:
                    if (tField.type == TType.STRUCT) {
                        // Like destination, metaInfo gets a new instance on each occurrence and
                        // reads its own nested fields up to that struct's STOP.
                        metaInfo = new PushMetaInfo();
                        metaInfo.read(protocol);
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 13:
                    if (tField.type == TType.STRING) {
                        aliasName = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                // A BOOL field that arrives with another type code is skipped, and isOnline then
                // keeps its current value and presence bit.
                case 14:
                    if (tField.type == TType.BOOL) {
                        isOnline = protocol.readBool();
                        setIsOnlineSet(true);
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 15:
                    if (tField.type == TType.STRING) {
                        userAccount = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 16:
                    if (tField.type == TType.I64) {
                        miid = protocol.readI64();
                        setMiidSet(true);
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                // No case handles ids 17 to 19, so the default branch skips them along with any
                // other unknown id.
                case 20:
                    if (tField.type == TType.STRING) {
                        imeiMd5 = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                case 21:
                    if (tField.type == TType.STRING) {
                        deviceId = protocol.readString();
                        break;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                        break;
                    }
                // Skipping unknown ids lets a message carrying newer fields still be read; only
                // their values are lost.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(protocol, tField.type);
                    break;
            }
            // readFieldEnd runs for every field, including skipped and unknown ones, which keeps
            // the protocol's field framing balanced.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validation runs only after the whole struct is consumed, so a message missing a required
        // field fails here with the stream already past its end.
        validate();
    }

    /**
     * Bit 0 of fieldSet; passing false makes createAt absent again without changing its stored
     * value.
     */
    public void setCreateAtSet(boolean value) {
        fieldSet.set(0, value);
    }

    public boolean hasDestination() {
        return (destination != null);
    }

    /**
     * Field-by-field equality in field-id order. For each field, both sides must agree on
     * presence, and values are compared only when both have the field. For example, two messages
     * whose createAt bits are both clear are equal on that field even if one holds 5 and the other
     * 9. A null argument returns false.
     */
    public boolean isSameAs(PushMessage other) {
        if (other == null) {
            return false;
        }
        // The true && prefix does not change the result; the flag is just the presence test.
        boolean thisPresentDestination = true && this.hasDestination();
        boolean otherPresentDestination = true && other.hasDestination();
        if (thisPresentDestination || otherPresentDestination) {
            if (!(thisPresentDestination && otherPresentDestination)) {
                return false;
            }
            // Nested structs are compared with their own isEqualTo, so equality depends on how
            // Target defines it.
            if (!this.destination.isEqualTo(other.destination)) {
                return false;
            }
        }
        boolean thisPresentId = true && this.hasId();
        boolean otherPresentId = true && other.hasId();
        if (thisPresentId || otherPresentId) {
            if (!(thisPresentId && otherPresentId)) {
                return false;
            }
            // String fields use equals, so the comparison is case-sensitive and exact.
            if (!this.id.equals(other.id)) {
                return false;
            }
        }
        boolean thisPresentAppId = true && this.hasAppId();
        boolean otherPresentAppId = true && other.hasAppId();
        if (thisPresentAppId || otherPresentAppId) {
            if (!(thisPresentAppId && otherPresentAppId)) {
                return false;
            }
            if (!this.appId.equals(other.appId)) {
                return false;
            }
        }
        boolean thisPresentPayload = true && this.hasPayload();
        boolean otherPresentPayload = true && other.hasPayload();
        if (thisPresentPayload || otherPresentPayload) {
            if (!(thisPresentPayload && otherPresentPayload)) {
                return false;
            }
            if (!this.payload.equals(other.payload)) {
                return false;
            }
        }
        // For the primitive fields, presence comes from the fieldSet bits rather than a null
        // check.
        boolean thisPresentCreateAt = true && this.isCreateAtSet();
        boolean otherPresentCreateAt = true && other.isCreateAtSet();
        if (thisPresentCreateAt || otherPresentCreateAt) {
            if (!(thisPresentCreateAt && otherPresentCreateAt)) {
                return false;
            }
            // Reached only when both bits are set, so an unset createAt never makes two messages
            // differ.
            if (this.createAt != other.createAt) {
                return false;
            }
        }
        boolean thisPresentTtl = true && this.isTtlSet();
        boolean otherPresentTtl = true && other.isTtlSet();
        if (thisPresentTtl || otherPresentTtl) {
            if (!(thisPresentTtl && otherPresentTtl)) {
                return false;
            }
            if (this.ttl != other.ttl) {
                return false;
            }
        }
        boolean thisPresentCollapseKey = true && this.hasCollapseKey();
        boolean otherPresentCollapseKey = true && other.hasCollapseKey();
        if (thisPresentCollapseKey || otherPresentCollapseKey) {
            if (!(thisPresentCollapseKey && otherPresentCollapseKey)) {
                return false;
            }
            if (!this.collapseKey.equals(other.collapseKey)) {
                return false;
            }
        }
        boolean thisPresentPackageName = true && this.hasPackageName();
        boolean otherPresentPackageName = true && other.hasPackageName();
        if (thisPresentPackageName || otherPresentPackageName) {
            if (!(thisPresentPackageName && otherPresentPackageName)) {
                return false;
            }
            if (!this.packageName.equals(other.packageName)) {
                return false;
            }
        }
        boolean thisPresentRegId = true && this.hasRegId();
        boolean otherPresentRegId = true && other.hasRegId();
        if (thisPresentRegId || otherPresentRegId) {
            if (!(thisPresentRegId && otherPresentRegId)) {
                return false;
            }
            if (!this.regId.equals(other.regId)) {
                return false;
            }
        }
        boolean thisPresentCategory = true && this.hasCategory();
        boolean otherPresentCategory = true && other.hasCategory();
        if (thisPresentCategory || otherPresentCategory) {
            if (!(thisPresentCategory && otherPresentCategory)) {
                return false;
            }
            if (!this.category.equals(other.category)) {
                return false;
            }
        }
        boolean thisPresentTopic = true && this.hasTopic();
        boolean otherPresentTopic = true && other.hasTopic();
        if (thisPresentTopic || otherPresentTopic) {
            if (!(thisPresentTopic && otherPresentTopic)) {
                return false;
            }
            if (!this.topic.equals(other.topic)) {
                return false;
            }
        }
        // metaInfo follows the same pattern as destination: presence must match, and then
        // PushMetaInfo.isEqualTo decides.
        boolean thisPresentMetaInfo = true && this.hasMetaInfo();
        boolean otherPresentMetaInfo = true && other.hasMetaInfo();
        if (thisPresentMetaInfo || otherPresentMetaInfo) {
            if (!(thisPresentMetaInfo && otherPresentMetaInfo)) {
                return false;
            }
            if (!this.metaInfo.isEqualTo(other.metaInfo)) {
                return false;
            }
        }
        boolean thisPresentAliasName = true && this.hasAliasName();
        boolean otherPresentAliasName = true && other.hasAliasName();
        if (thisPresentAliasName || otherPresentAliasName) {
            if (!(thisPresentAliasName && otherPresentAliasName)) {
                return false;
            }
            if (!this.aliasName.equals(other.aliasName)) {
                return false;
            }
        }
        boolean thisPresentIsOnline = true && this.isOnlineSet();
        boolean otherPresentIsOnline = true && other.isOnlineSet();
        if (thisPresentIsOnline || otherPresentIsOnline) {
            if (!(thisPresentIsOnline && otherPresentIsOnline)) {
                return false;
            }
            if (this.isOnline != other.isOnline) {
                return false;
            }
        }
        boolean thisPresentUserAccount = true && this.hasUserAccount();
        boolean otherPresentUserAccount = true && other.hasUserAccount();
        if (thisPresentUserAccount || otherPresentUserAccount) {
            if (!(thisPresentUserAccount && otherPresentUserAccount)) {
                return false;
            }
            if (!this.userAccount.equals(other.userAccount)) {
                return false;
            }
        }
        boolean thisPresentMiid = true && this.isMiidSet();
        boolean otherPresentMiid = true && other.isMiidSet();
        if (thisPresentMiid || otherPresentMiid) {
            if (!(thisPresentMiid && otherPresentMiid)) {
                return false;
            }
            if (this.miid != other.miid) {
                return false;
            }
        }
        boolean thisPresentImeiMd5 = true && this.hasImeiMd5();
        boolean otherPresentImeiMd5 = true && other.hasImeiMd5();
        if (thisPresentImeiMd5 || otherPresentImeiMd5) {
            if (!(thisPresentImeiMd5 && otherPresentImeiMd5)) {
                return false;
            }
            if (!this.imeiMd5.equals(other.imeiMd5)) {
                return false;
            }
        }
        boolean thisPresentDeviceId = true && this.hasDeviceId();
        boolean otherPresentDeviceId = true && other.hasDeviceId();
        if (thisPresentDeviceId || otherPresentDeviceId) {
            if (!(thisPresentDeviceId && otherPresentDeviceId)) {
                return false;
            }
            if (!this.deviceId.equals(other.deviceId)) {
                return false;
            }
        }
        // Reached only when all eighteen fields matched on presence and, where present, on value.
        return true;
    }

    /**
     * Orders two messages field by field in field-id order and returns the first non-zero result.
     * A null argument throws NullPointerException at other.getClass().
     */
    public int compareWith(PushMessage other) {
        int lastComparison;
        // Matters only for subclasses: messages of different runtime classes are ordered by
        // comparing their class names as strings.
        if (!PushMessage.class.equals(other.getClass())) {
            return PushMessage.class.getName().compareTo(other.getClass().getName());
        }
        PushMessage typedOther = other;
        // Presence is compared first; Boolean ordering puts false before true. For example, if
        // this has no destination and the other has one, FALSE.compareTo(TRUE) is negative, so
        // this sorts first.
        lastComparison = Boolean.valueOf(hasDestination()).compareTo(typedOther.hasDestination());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides have the field, because the presence check
        // above already returned on any mismatch. TBaseHelper.compareTo works on the nested
        // structs as Comparables.
        if (hasDestination() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.destination, typedOther.destination)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasId()).compareTo(typedOther.hasId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // String fields compare lexicographically through TBaseHelper, so "a" sorts before "b"
        // regardless of length.
        if (hasId() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasAppId()).compareTo(typedOther.hasAppId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAppId() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.appId, typedOther.appId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasPayload()).compareTo(typedOther.hasPayload());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPayload() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payload, typedOther.payload)) != 0) {
            return lastComparison;
        }
        // Primitive presence again comes from fieldSet. A message with createAt set sorts after
        // one without it, whatever the values are.
        lastComparison = Boolean.valueOf(isCreateAtSet()).compareTo(typedOther.isCreateAtSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Long comparison by numeric value; for example, createAt 100 against 250 gives a negative
        // result.
        if (isCreateAtSet() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createAt, typedOther.createAt)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isTtlSet()).compareTo(typedOther.isTtlSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isTtlSet() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ttl, typedOther.ttl)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasCollapseKey()).compareTo(typedOther.hasCollapseKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCollapseKey() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.collapseKey, typedOther.collapseKey)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasPackageName()).compareTo(typedOther.hasPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPackageName() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.packageName, typedOther.packageName)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasRegId()).compareTo(typedOther.hasRegId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasRegId() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.regId, typedOther.regId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasCategory()).compareTo(typedOther.hasCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCategory() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.category, typedOther.category)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasTopic()).compareTo(typedOther.hasTopic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTopic() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.topic, typedOther.topic)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasMetaInfo()).compareTo(typedOther.hasMetaInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasMetaInfo() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.metaInfo, typedOther.metaInfo)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasAliasName()).compareTo(typedOther.hasAliasName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAliasName() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.aliasName, typedOther.aliasName)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isOnlineSet()).compareTo(typedOther.isOnlineSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Boolean values compare with false before true, so an online flag of true sorts after
        // false.
        if (isOnlineSet() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isOnline, typedOther.isOnline)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasUserAccount()).compareTo(typedOther.hasUserAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasUserAccount() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userAccount, typedOther.userAccount)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isMiidSet()).compareTo(typedOther.isMiidSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isMiidSet() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.miid, typedOther.miid)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasImeiMd5()).compareTo(typedOther.hasImeiMd5());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasImeiMd5() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.imeiMd5, typedOther.imeiMd5)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(hasDeviceId()).compareTo(typedOther.hasDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDeviceId() && (lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deviceId, typedOther.deviceId)) != 0) {
            return lastComparison;
        }
        // Zero means every field matched on presence and value, which agrees with isSameAs for
        // these fields.
        return 0;
    }

    /**
     * Writes the struct in ascending field-id order. Reference fields are written only when
     * non-null and primitives only when their presence bit is set, and the stream ends with a STOP
     * marker that read uses to stop.
     */
    @Override
    public void write(TProtocol protocol) throws TException {
        // validate runs before writeStructBegin, so a message missing id, appId or payload throws
        // without writing any bytes.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // The null test and hasDestination check the same condition; either one alone would decide
        // whether field 1 is written.
        if (destination != null) {
            if (hasDestination()) {
                protocol.writeFieldBegin(TO_FIELD_DESC);
                this.destination.write(protocol);
                protocol.writeFieldEnd();
            }
        }
        // The required strings are guarded only by null checks. After validate they are known to
        // be non-null, so ids 2 to 4 are always written.
        if (id != null) {
            protocol.writeFieldBegin(ID_FIELD_DESC);
            protocol.writeString(this.id);
            protocol.writeFieldEnd();
        }
        if (appId != null) {
            protocol.writeFieldBegin(APP_ID_FIELD_DESC);
            protocol.writeString(this.appId);
            protocol.writeFieldEnd();
        }
        if (payload != null) {
            protocol.writeFieldBegin(PAYLOAD_FIELD_DESC);
            protocol.writeString(this.payload);
            protocol.writeFieldEnd();
        }
        // The bit, not the value, decides; a createAt of 0 with the bit set is still written as an
        // I64.
        if (isCreateAtSet()) {
            protocol.writeFieldBegin(CREATE_AT_FIELD_DESC);
            protocol.writeI64(this.createAt);
            protocol.writeFieldEnd();
        }
        if (isTtlSet()) {
            protocol.writeFieldBegin(TTL_FIELD_DESC);
            protocol.writeI64(this.ttl);
            protocol.writeFieldEnd();
        }
        if (collapseKey != null) {
            if (hasCollapseKey()) {
                protocol.writeFieldBegin(COLLAPSE_KEY_FIELD_DESC);
                protocol.writeString(this.collapseKey);
                protocol.writeFieldEnd();
            }
        }
        if (packageName != null) {
            if (hasPackageName()) {
                protocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
                protocol.writeString(this.packageName);
                protocol.writeFieldEnd();
            }
        }
        if (regId != null) {
            if (hasRegId()) {
                protocol.writeFieldBegin(REG_ID_FIELD_DESC);
                protocol.writeString(this.regId);
                protocol.writeFieldEnd();
            }
        }
        if (category != null) {
            if (hasCategory()) {
                protocol.writeFieldBegin(CATEGORY_FIELD_DESC);
                protocol.writeString(this.category);
                protocol.writeFieldEnd();
            }
        }
        if (topic != null) {
            if (hasTopic()) {
                protocol.writeFieldBegin(TOPIC_FIELD_DESC);
                protocol.writeString(this.topic);
                protocol.writeFieldEnd();
            }
        }
        if (metaInfo != null) {
            if (hasMetaInfo()) {
                protocol.writeFieldBegin(META_INFO_FIELD_DESC);
                this.metaInfo.write(protocol);
                protocol.writeFieldEnd();
            }
        }
        if (aliasName != null) {
            if (hasAliasName()) {
                protocol.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
                protocol.writeString(this.aliasName);
                protocol.writeFieldEnd();
            }
        }
        // isOnline is written only when bit 2 is set, so a default false that was never marked
        // present does not appear on the wire.
        if (isOnlineSet()) {
            protocol.writeFieldBegin(IS_ONLINE_FIELD_DESC);
            protocol.writeBool(this.isOnline);
            protocol.writeFieldEnd();
        }
        if (userAccount != null) {
            if (hasUserAccount()) {
                protocol.writeFieldBegin(USER_ACCOUNT_FIELD_DESC);
                protocol.writeString(this.userAccount);
                protocol.writeFieldEnd();
            }
        }
        if (isMiidSet()) {
            protocol.writeFieldBegin(MIID_FIELD_DESC);
            protocol.writeI64(this.miid);
            protocol.writeFieldEnd();
        }
        if (imeiMd5 != null) {
            if (hasImeiMd5()) {
                protocol.writeFieldBegin(IMEI_MD5_FIELD_DESC);
                protocol.writeString(this.imeiMd5);
                protocol.writeFieldEnd();
            }
        }
        if (deviceId != null) {
            if (hasDeviceId()) {
                protocol.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                protocol.writeString(this.deviceId);
                protocol.writeFieldEnd();
            }
        }
        // The STOP marker must come after the last field; without it the reader's loop would run
        // past the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Bit 1 of fieldSet marks ttl present.
     */
    public void setTtlSet(boolean value) {
        fieldSet.set(1, value);
    }

    /**
     * Plain accessor; returns null when id is absent, which validate rejects during read and
     * write.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Bit 2 of fieldSet marks isOnline present, and it is separate from the stored boolean value.
     */
    public void setIsOnlineSet(boolean value) {
        fieldSet.set(2, value);
    }

    /**
     * Bit 3 of fieldSet marks miid present.
     */
    public void setMiidSet(boolean value) {
        fieldSet.set(3, value);
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean hasId() {
        return (id != null);
    }

    public String getPayload() {
        return this.payload;
    }

    public boolean hasPayload() {
        return (payload != null);
    }

    public long getCreateAt() {
        return this.createAt;
    }

    /**
     * Reads bit 1; it is true after a successful read of field 6 or a setTtlSet(true) call.
     */
    public boolean isTtlSet() {
        return fieldSet.get(1);
    }

    /**
     * Reads bit 0; write, isSameAs, compareWith and toString all use this instead of the createAt
     * value.
     */
    public boolean isCreateAtSet() {
        return fieldSet.get(0);
    }

    public boolean hasPackageName() {
        return (packageName != null);
    }

    public boolean hasCollapseKey() {
        return (collapseKey != null);
    }

    public boolean hasRegId() {
        return (regId != null);
    }

    public boolean hasCategory() {
        return (category != null);
    }

    public boolean hasTopic() {
        return (topic != null);
    }

    public boolean hasAliasName() {
        return (aliasName != null);
    }

    public boolean hasMetaInfo() {
        return (metaInfo != null);
    }

    public boolean isOnlineSet() {
        return fieldSet.get(2);
    }

    public boolean hasUserAccount() {
        return (userAccount != null);
    }

    public boolean isMiidSet() {
        return fieldSet.get(3);
    }

    public boolean hasImeiMd5() {
        return (imeiMd5 != null);
    }

    public boolean hasDeviceId() {
        return (deviceId != null);
    }

    /**
     * Checks the three required fields in the order id, appId and payload, and reports only the
     * first one that is missing. Optional fields and the presence bits are not checked.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            // The message includes toString output, which prints the missing required field as
            // null, so the failing struct can be seen in the exception text.
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }

        if (this.appId == null) {
            throw new TProtocolException("Required field 'appId' was not present! Struct: " + toString());
        }

        if (this.payload == null) {
            throw new TProtocolException("Required field 'payload' was not present! Struct: " + toString());
        }
    }

    /**
     * Casts without a check, so passing an object that is not a PushMessage throws
     * ClassCastException; a null argument fails inside compareWith.
     */
    @Override
    public int compareTo(Object other) {
        return compareWith((PushMessage) other);
    }

    /**
     * Delegates to isSameAs for any PushMessage, so two messages are equal exactly when every
     * field agrees on presence and, where present, on value.
     */
    @Override
    public boolean equals(Object that) {
        // The instanceof test below already returns false for null; this check only returns
        // earlier.
        if (that == null) {
            return false;
        }
        if (that instanceof PushMessage)
            return isSameAs((PushMessage) that);
        return false;
    }

    /**
     * Every instance returns the same constant, which meets the equals contract for every pair,
     * since equal messages always share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Builds a string of the form PushMessage(id:a, appId:b, payload:c, ttl:60). The three
     * required fields are always printed, with null shown when missing, while optional fields
     * appear only when present.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PushMessage(");
        // first tracks whether a separator is needed. It is false from id onward, so every later
        // field is preceded by a comma and space.
        boolean first = true;
        if (hasDestination()) {
            sb.append("to:");
            if (this.destination == null) {
                sb.append("null");
            } else {
                sb.append(this.destination);
            }
            first = false;
        }
        // When destination is absent, first is still true here, so the text starts with id and no
        // leading comma.
        if (!first) sb.append(", ");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("appId:");
        if (this.appId == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("payload:");
        if (this.payload == null) {
            sb.append("null");
        } else {
            sb.append(this.payload);
        }
        first = false;
        // Primitive fields are printed only when their presence bit is set, so an unset ttl or
        // createAt never shows a default 0.
        if (isCreateAtSet()) {
            if (!first) sb.append(", ");
            sb.append("createAt:");
            sb.append(this.createAt);
            first = false;
        }
        if (isTtlSet()) {
            if (!first) sb.append(", ");
            sb.append("ttl:");
            sb.append(this.ttl);
            first = false;
        }
        if (hasCollapseKey()) {
            if (!first) sb.append(", ");
            sb.append("collapseKey:");
            if (this.collapseKey == null) {
                sb.append("null");
            } else {
                sb.append(this.collapseKey);
            }
            first = false;
        }
        if (hasPackageName()) {
            if (!first) sb.append(", ");
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
            first = false;
        }
        if (hasRegId()) {
            if (!first) sb.append(", ");
            sb.append("regId:");
            if (this.regId == null) {
                sb.append("null");
            } else {
                sb.append(this.regId);
            }
            first = false;
        }
        if (hasCategory()) {
            if (!first) sb.append(", ");
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
            first = false;
        }
        if (hasTopic()) {
            if (!first) sb.append(", ");
            sb.append("topic:");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
            first = false;
        }
        if (hasMetaInfo()) {
            if (!first) sb.append(", ");
            sb.append("metaInfo:");
            if (this.metaInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.metaInfo);
            }
            first = false;
        }
        if (hasAliasName()) {
            if (!first) sb.append(", ");
            sb.append("aliasName:");
            if (this.aliasName == null) {
                sb.append("null");
            } else {
                sb.append(this.aliasName);
            }
            first = false;
        }
        if (isOnlineSet()) {
            if (!first) sb.append(", ");
            sb.append("isOnline:");
            sb.append(this.isOnline);
            first = false;
        }
        if (hasUserAccount()) {
            if (!first) sb.append(", ");
            sb.append("userAccount:");
            if (this.userAccount == null) {
                sb.append("null");
            } else {
                sb.append(this.userAccount);
            }
            first = false;
        }
        if (isMiidSet()) {
            if (!first) sb.append(", ");
            sb.append("miid:");
            sb.append(this.miid);
            first = false;
        }
        if (hasImeiMd5()) {
            if (!first) sb.append(", ");
            sb.append("imeiMd5:");
            if (this.imeiMd5 == null) {
                sb.append("null");
            } else {
                sb.append(this.imeiMd5);
            }
            first = false;
        }
        if (hasDeviceId()) {
            if (!first) sb.append(", ");
            sb.append("deviceId:");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }
            first = false;
        }
        // The closing parenthesis is appended even when no optional field was printed.
        sb.append(")");
        return sb.toString();
    }

}
