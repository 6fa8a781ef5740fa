/*
 * Carries one acknowledgement record as a Thrift struct of twenty fields and moves it through any
 * TProtocol. read fills the fields from the wire, and write sends them back out in ascending
 * field-id order. String, struct and map fields count as present when non-null. messageTs,
 * isOnline, deviceStatus, geoMsgStatus and passThrough each keep a presence bit in issetBits,
 * which their setters, read and the setXSet methods maintain. read rejects input lacking messageTs
 * and then calls validate, which demands id and appId, while write calls validate before emitting
 * anything. isEqualTo, compareWith and toString walk the fields in the same id order with the same
 * presence checks, except that isEqualTo always compares messageTs.
 */
package app.data.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are public, so callers can assign them directly, but for a primitive that bypasses its
 * presence bit. Assigning deviceStatus = 3 without setDeviceStatus or setDeviceStatusSet(true)
 * leaves bit 2 clear, so write omits field 15 and isEqualTo, compareWith and toString treat it as
 * absent. messageTs differs, since write and isEqualTo use its value regardless of bit 0.
 */
public class PushAckMessage implements Serializable, Cloneable, TBase {

    /**
     * Field 1, optional: present exactly when non-null, and a null value drops it from write,
     * equality, ordering and toString.
     */
    public String debug;
    /**
     * Field 2, a nested struct that read builds and fills through the struct's own read; null
     * means absent.
     */
    public Target target;

    /**
     * Like the other optional String fields, deviceId has no set bit. It counts as present exactly
     * when non-null, so assigning null is the way to clear it.
     */
    public String deviceId;
    public String callbackUrl;
    public String userAccount;
    public String packageName;
    public String category;
    public String imeiMd5;
    public String topic;
    public String regId;
    public String aliasName;
    /**
     * appId and id are the two fields validate demands, so a null in either makes both read and
     * write throw.
     */
    public String appId;
    public String id;
    /**
     * Required by read through bit 0; without that bit the Java default 0 cannot be told apart
     * from a real timestamp of 0.
     */
    public long messageTs;
    /**
     * String-to-string entries, field 23; null means absent, while an empty map counts as present.
     */
    public Map<String, String> extra;

    /**
     * Field 22, presence tracked by bit 4; direct assignment alone does not make write send it.
     */
    public int passThrough;
    /**
     * Starts as false, the same as the Java default; presence depends on bit 1, never on this
     * value.
     */
    public boolean isOnline = false;
    /**
     * deviceStatus and geoMsgStatus are i16 on the wire and use bits 2 and 3, so a stored 0 is
     * sent only when its bit is set.
     */
    public short deviceStatus;
    public short geoMsgStatus;
    /**
     * Field 8, a nested PushMessage; isEqualTo compares it with its isSameAs method rather than
     * equals.
     */
    public PushMessage request;
    // set flags for primitive fields: 0 messageTs, 1 isOnline, 2 deviceStatus, 3 geoMsgStatus, 4 passThrough
    private BitSet issetBits = new BitSet(5);

    /**
     * Each descriptor pairs a Thrift wire type with a field id. The cases in read match on the
     * same pairs. Changing a type or id here without the matching case there makes the field
     * unreadable by this class. Ids 17 to 19 are not used.
     */
    private static final TField DEBUG_FIELD = new TField("", TType.STRING, (short) 1);
    private static final TField TARGET_FIELD = new TField("", TType.STRUCT, (short) 2);
    private static final TField ID_FIELD = new TField("", TType.STRING, (short) 3);
    private static final TField APP_ID_FIELD = new TField("", TType.STRING, (short) 4);
    /**
     * The only descriptor that write emits with no presence test in front of it.
     */
    private static final TField MESSAGE_TS_FIELD = new TField("", TType.I64, (short) 5);
    private static final TField TOPIC_FIELD = new TField("", TType.STRING, (short) 6);
    private static final TField ALIAS_NAME_FIELD = new TField("", TType.STRING, (short) 7);
    private static final TField REQUEST_FIELD = new TField("", TType.STRUCT, (short) 8);
    private static final TField PACKAGE_NAME_FIELD = new TField("", TType.STRING, (short) 9);
    private static final TField CATEGORY_FIELD = new TField("", TType.STRING, (short) 10);
    private static final TField IS_ONLINE_FIELD = new TField("", TType.BOOL, (short) 11);
    private static final TField REG_ID_FIELD = new TField("", TType.STRING, (short) 12);
    private static final TField CALLBACK_URL_FIELD = new TField("", TType.STRING, (short) 13);
    private static final TField USER_ACCOUNT_FIELD = new TField("", TType.STRING, (short) 14);
    private static final TField DEVICE_STATUS_FIELD = new TField("", TType.I16, (short) 15);
    private static final TField GEO_MSG_STATUS_FIELD = new TField("", TType.I16, (short) 16);
    private static final TField IMEI_MD5_FIELD = new TField("", TType.STRING, (short) 20);
    private static final TField DEVICE_ID_FIELD = new TField("", TType.STRING, (short) 21);
    private static final TField PASS_THROUGH_FIELD = new TField("", TType.I32, (short) 22);
    /**
     * This descriptor holds no element types; write supplies them, both string, in the TMap header
     * that follows it.
     */
    private static final TField EXTRA_FIELD = new TField("", TType.MAP, (short) 23);

    /**
     * Bit 0 is set only by setMessageTs, by read's case 5, or by setMessageTsSet(true); read
     * throws when it is still clear after the struct ends.
     */
    public boolean isMessageTsSet() {
        return issetBits.get(0);
    }

    /**
     * Stores the value and sets bit 0 together, which is what lets read's check and compareWith
     * see messageTs as present. It returns this so calls chain, e.g. new
     * PushAckMessage().setId("a").setAppId("b").setMessageTs(5L) passes validate.
     */
    public PushAckMessage setMessageTs(long messageTs) {
        this.messageTs = messageTs;
        setMessageTsSet(true);
        return this;
    }

    /**
     * Object fields have no set bit, so setId(null) makes hasId false and validate then rejects
     * the instance.
     */
    public PushAckMessage setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Sets bit 2 along with the value; assigning deviceStatus directly would leave the bit clear.
     */
    public PushAckMessage setDeviceStatus(short deviceStatus) {
        this.deviceStatus = deviceStatus;
        setDeviceStatusSet(true);
        return this;
    }

    /**
     * Fills this instance in place from one serialized struct. Each field header is dispatched by
     * id, and a case consumes the value only when the wire type matches its descriptor. Any other
     * value is skipped, so the stream stays aligned and the field keeps its previous value.
     * Nothing is cleared first, so fields the input omits keep what this instance already held.
     * Example: ids 3, 4 and 5 arriving as string, string and i64 leave debug untouched and pass
     * both required checks at the end.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            // Each header carries only a type and an id; the names in the descriptors play no part
            // in matching.
            TField tfield = iprot.readFieldBegin();
            // A STOP header ends the struct; its id is not consulted.
            if (tfield.type == TType.STOP) {
                break;
            }
            // Ids with no case, including any above 23, fall through to default and are skipped.
            switch (tfield.id) {
                case 1:
                    if (tfield.type == TType.STRING) {
                        this.debug = iprot.readString();
                        break;
                    } else {
                        // Skipping consumes the whole value, nested structs and containers
                        // included, so the next readFieldBegin starts at a field header; a
                        // wrong-typed field 1 leaves debug unchanged.
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 2:
                    if (tfield.type == TType.STRUCT) {
                        // A new Target is built each time, so a repeated field 2 replaces the
                        // previous target.
                        this.target = new Target();
                        this.target.read(iprot);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 3:
                    if (tfield.type == TType.STRING) {
                        this.id = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 4:
                    if (tfield.type == TType.STRING) {
                        this.appId = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 5:
                    if (tfield.type == TType.I64) {
                        // The bit is set only after readI64 returns, so a read that throws midway
                        // leaves bit 0 as it was.
                        this.messageTs = iprot.readI64();
                        setMessageTsSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 6:
                    if (tfield.type == TType.STRING) {
                        this.topic = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 7:
                    if (tfield.type == TType.STRING) {
                        this.aliasName = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 8:
                    if (tfield.type == TType.STRUCT) {
                        // A fresh PushMessage is built for each occurrence, so a repeated field
                        // 8 replaces the earlier value instead of merging with it.
                        this.request = new PushMessage();
                        this.request.read(iprot);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 9:
                    if (tfield.type == TType.STRING) {
                        this.packageName = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 10:
                    if (tfield.type == TType.STRING) {
                        this.category = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 11:
                    if (tfield.type == TType.BOOL) {
                        // Setting bit 1 here is what lets write and the comparisons see isOnline,
                        // even when the value read is false.
                        this.isOnline = iprot.readBool();
                        setIsOnlineSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 12:
                    if (tfield.type == TType.STRING) {
                        this.regId = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 13:
                    if (tfield.type == TType.STRING) {
                        this.callbackUrl = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 14:
                    if (tfield.type == TType.STRING) {
                        this.userAccount = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 15:
                    if (tfield.type == TType.I16) {
                        // Sets bit 2, so a value of 0 read here still counts as present and is
                        // written back out.
                        this.deviceStatus = iprot.readI16();
                        setDeviceStatusSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 16:
                    if (tfield.type == TType.I16) {
                        // Same pattern with bit 3 for geoMsgStatus.
                        this.geoMsgStatus = iprot.readI16();
                        setGeoMsgStatusSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 20:
                    if (tfield.type == TType.STRING) {
                        this.imeiMd5 = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 21:
                    if (tfield.type == TType.STRING) {
                        this.deviceId = iprot.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 22:
                    if (tfield.type == TType.I32) {
                        // Field 22 travels as i32 and sets bit 4 so write sends it back
                        // out.
                        this.passThrough = iprot.readI32();
                        setPassThroughSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                case 23:
                    // The key and value types in the map header are not checked; both are read as
                    // strings below.
                    if (tfield.type == TType.MAP) {
                        TMap _map = iprot.readMapBegin();
                        // Sized at twice the announced entry count, so a header of 3 entries
                        // starts the map at capacity 6. A count of 0 gives an empty but non-null
                        // map, which hasExtra then reports as present.
                        this.extra = new HashMap<String, String>(_map.size * 2);
                        for (int i = 0; i < _map.size; i++) {
                            String _key = iprot.readString();
                            String _val = iprot.readString();
                            // Entries are applied in wire order, so a repeated key overwrites the
                            // earlier value: pairs (a,1) and (a,2) leave one entry a=2 although
                            // the header announced 2.
                            this.extra.put(_key, _val);
                        }
                        iprot.readMapEnd();
                        break;
                    } else {
                        TProtocolUtil.skip(iprot, tfield.type);
                        break;
                    }
                // Unknown ids, including 17 to 19, are consumed here, so newer senders can add
                // fields without breaking this reader.
                default:
                    TProtocolUtil.skip(iprot, tfield.type);
                    break;
            }
            // Called after every field, skipped ones included, to pair with readFieldBegin.
            iprot.readFieldEnd();
        }
        // Required fields are checked only after the whole struct is consumed, so when one is
        // missing the stream is already positioned past this struct.
        iprot.readStructEnd();
        // Checked before validate(), so input lacking messageTs reports that field first even when
        // id or appId is also absent. Only field 5 arriving as i64 sets bit 0. The same id
        // with any other type was skipped above and also fails here, unless this instance already
        // had bit 0 set.
        if (!isMessageTsSet()) {
            throw new TProtocolException("Required field 'messageTs' was not found in serialized data! Struct: " + toString());
        }
        // A failure here leaves the fields already read assigned on this instance.
        validate();
    }

    /**
     * Passing false clears bit 0 without touching messageTs. read's required check and compareWith
     * then see it as absent, while write still sends the stored value.
     */
    public void setMessageTsSet(boolean messageTsSet) {
        issetBits.set(0, messageTsSet);
    }

    /**
     * hasDebug gates write, isEqualTo, compareWith and toString alike, so all four agree on
     * whether debug is present.
     */
    public boolean hasDebug() {
        return this.debug != null;
    }


    /**
     * Each field is compared by presence first. Two absent values match, one absent and one
     * present do not, and two present values must be equal. Strings use equals, target its isEqualTo,
     * request its isSameAs, and extra Map.equals, which ignores entry order. Returns at the first
     * mismatch.
     */
    public boolean isEqualTo(PushAckMessage that) {
        // A null argument yields false instead of throwing.
        if (that == null) {
            return false;
        }
        boolean this_present_debug = hasDebug();
        boolean that_present_debug = that.hasDebug();
        if (this_present_debug || that_present_debug) {
            if (!(this_present_debug && that_present_debug)) {
                return false;
            }
            if (!this.debug.equals(that.debug)) {
                return false;
            }
        }
        boolean this_present_target = hasTarget();
        boolean that_present_target = that.hasTarget();
        if (this_present_target || that_present_target) {
            if (!(this_present_target && that_present_target)) {
                return false;
            }
            // Nested targets are compared through their own isEqualTo, so that method's rules
            // decide equality here.
            if (!this.target.isEqualTo(that.target)) {
                return false;
            }
        }
        boolean this_present_id = hasId();
        boolean that_present_id = that.hasId();
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id)) {
                return false;
            }
            if (!this.id.equals(that.id)) {
                return false;
            }
        }
        boolean this_present_appId = hasAppId();
        boolean that_present_appId = that.hasAppId();
        if (this_present_appId || that_present_appId) {
            if (!(this_present_appId && that_present_appId)) {
                return false;
            }
            if (!this.appId.equals(that.appId)) {
                return false;
            }
        }
        // messageTs is required, so it is always compared
        boolean this_present_messageTs = true;
        boolean that_present_messageTs = true;
        if (this_present_messageTs || that_present_messageTs) {
            if (!(this_present_messageTs && that_present_messageTs)) {
                return false;
            }
            // With presence forced true, only the values count. An instance never given messageTs
            // (0, bit 0 clear) equals one given setMessageTs(0) when the other fields match.
            if (this.messageTs != that.messageTs) {
                return false;
            }
        }
        boolean this_present_topic = hasTopic();
        boolean that_present_topic = that.hasTopic();
        if (this_present_topic || that_present_topic) {
            if (!(this_present_topic && that_present_topic)) {
                return false;
            }
            if (!this.topic.equals(that.topic)) {
                return false;
            }
        }
        boolean this_present_aliasName = hasAliasName();
        boolean that_present_aliasName = that.hasAliasName();
        if (this_present_aliasName || that_present_aliasName) {
            if (!(this_present_aliasName && that_present_aliasName)) {
                return false;
            }
            if (!this.aliasName.equals(that.aliasName)) {
                return false;
            }
        }
        boolean this_present_request = hasRequest();
        boolean that_present_request = that.hasRequest();
        if (this_present_request || that_present_request) {
            if (!(this_present_request && that_present_request)) {
                return false;
            }
            // request is compared with its isSameAs method, not equals.
            if (!this.request.isSameAs(that.request)) {
                return false;
            }
        }
        boolean this_present_packageName = hasPackageName();
        boolean that_present_packageName = that.hasPackageName();
        if (this_present_packageName || that_present_packageName) {
            if (!(this_present_packageName && that_present_packageName)) {
                return false;
            }
            if (!this.packageName.equals(that.packageName)) {
                return false;
            }
        }
        boolean this_present_category = hasCategory();
        boolean that_present_category = that.hasCategory();
        if (this_present_category || that_present_category) {
            if (!(this_present_category && that_present_category)) {
                return false;
            }
            if (!this.category.equals(that.category)) {
                return false;
            }
        }
        // Primitives use their set bits for presence, so isOnline false with bit 1 clear differs
        // from isOnline false with bit 1 set.
        boolean this_present_isOnline = isOnlineSet();
        boolean that_present_isOnline = that.isOnlineSet();
        if (this_present_isOnline || that_present_isOnline) {
            if (!(this_present_isOnline && that_present_isOnline)) {
                return false;
            }
            if (this.isOnline != that.isOnline) {
                return false;
            }
        }
        boolean this_present_regId = hasRegId();
        boolean that_present_regId = that.hasRegId();
        if (this_present_regId || that_present_regId) {
            if (!(this_present_regId && that_present_regId)) {
                return false;
            }
            if (!this.regId.equals(that.regId)) {
                return false;
            }
        }
        boolean this_present_callbackUrl = hasCallbackUrl();
        boolean that_present_callbackUrl = that.hasCallbackUrl();
        if (this_present_callbackUrl || that_present_callbackUrl) {
            if (!(this_present_callbackUrl && that_present_callbackUrl)) {
                return false;
            }
            if (!this.callbackUrl.equals(that.callbackUrl)) {
                return false;
            }
        }
        boolean this_present_userAccount = hasUserAccount();
        boolean that_present_userAccount = that.hasUserAccount();
        if (this_present_userAccount || that_present_userAccount) {
            if (!(this_present_userAccount && that_present_userAccount)) {
                return false;
            }
            if (!this.userAccount.equals(that.userAccount)) {
                return false;
            }
        }
        boolean this_present_deviceStatus = isDeviceStatusSet();
        boolean that_present_deviceStatus = that.isDeviceStatusSet();
        if (this_present_deviceStatus || that_present_deviceStatus) {
            if (!(this_present_deviceStatus && that_present_deviceStatus)) {
                return false;
            }
            if (this.deviceStatus != that.deviceStatus) {
                return false;
            }
        }
        boolean this_present_geoMsgStatus = isGeoMsgStatusSet();
        boolean that_present_geoMsgStatus = that.isGeoMsgStatusSet();
        if (this_present_geoMsgStatus || that_present_geoMsgStatus) {
            if (!(this_present_geoMsgStatus && that_present_geoMsgStatus)) {
                return false;
            }
            if (this.geoMsgStatus != that.geoMsgStatus) {
                return false;
            }
        }
        boolean this_present_imeiMd5 = hasImeiMd5();
        boolean that_present_imeiMd5 = that.hasImeiMd5();
        if (this_present_imeiMd5 || that_present_imeiMd5) {
            if (!(this_present_imeiMd5 && that_present_imeiMd5)) {
                return false;
            }
            if (!this.imeiMd5.equals(that.imeiMd5)) {
                return false;
            }
        }
        boolean this_present_deviceId = hasDeviceId();
        boolean that_present_deviceId = that.hasDeviceId();
        if (this_present_deviceId || that_present_deviceId) {
            if (!(this_present_deviceId && that_present_deviceId)) {
                return false;
            }
            if (!this.deviceId.equals(that.deviceId)) {
                return false;
            }
        }
        boolean this_present_passThrough = isPassThroughSet();
        boolean that_present_passThrough = that.isPassThroughSet();
        if (this_present_passThrough || that_present_passThrough) {
            if (!(this_present_passThrough && that_present_passThrough)) {
                return false;
            }
            if (this.passThrough != that.passThrough) {
                return false;
            }
        }
        boolean this_present_extra = hasExtra();
        boolean that_present_extra = that.hasExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra)) {
                return false;
            }
            // Map.equals compares mappings only, whatever the map class or insertion order.
            if (!this.extra.equals(that.extra)) {
                return false;
            }
        }
        // Reached only when no field produced a mismatch.
        return true;
    }

    /**
     * A null target means absent; no bit is involved.
     */
    public boolean hasTarget() {
        return this.target != null;
    }

    /**
     * Orders two instances field by field in id order and returns the first nonzero result. For
     * each field presence is compared first, and values only when both sides have it. Strings
     * compare lexicographically through TBaseHelper, numbers by value and booleans with false
     * first. A null argument throws NullPointerException at getClass.
     */
    public int compareWith(PushAckMessage other) {
        int lastComparison = 0;
        // A different runtime class, such as a subclass, is ordered by class name before any field
        // is looked at.
        if (!PushAckMessage.class.equals(other.getClass())) {
            return PushAckMessage.class.getName().compareTo(other.getClass().getName());
        }
        // Boolean order puts false before true, so an instance lacking debug sorts before one that
        // has it: false.compareTo(true) is -1.
        lastComparison = Boolean.valueOf(hasDebug()).compareTo(other.hasDebug());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDebug()) {
            lastComparison = TBaseHelper.compareTo(this.debug, other.debug);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTarget()).compareTo(other.hasTarget());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTarget()) {
            lastComparison = TBaseHelper.compareTo(this.target, other.target);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasId()).compareTo(other.hasId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasAppId()).compareTo(other.hasAppId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAppId()) {
            lastComparison = TBaseHelper.compareTo(this.appId, other.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike isEqualTo, messageTs takes part here through bit 0. When the other fields are
        // equal, an instance with bit 0 clear sorts before one with it set even when both hold 0.
        lastComparison = Boolean.valueOf(isMessageTsSet()).compareTo(other.isMessageTsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isMessageTsSet()) {
            lastComparison = TBaseHelper.compareTo(this.messageTs, other.messageTs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTopic()).compareTo(other.hasTopic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTopic()) {
            lastComparison = TBaseHelper.compareTo(this.topic, other.topic);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasAliasName()).compareTo(other.hasAliasName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAliasName()) {
            lastComparison = TBaseHelper.compareTo(this.aliasName, other.aliasName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasRequest()).compareTo(other.hasRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasRequest()) {
            // Nested request structs are ordered through TBaseHelper.compareTo on the objects
            // themselves, not through isSameAs.
            lastComparison = TBaseHelper.compareTo(this.request, other.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasPackageName()).compareTo(other.hasPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPackageName()) {
            lastComparison = TBaseHelper.compareTo(this.packageName, other.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasCategory()).compareTo(other.hasCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCategory()) {
            lastComparison = TBaseHelper.compareTo(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isOnlineSet()).compareTo(other.isOnlineSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isOnlineSet()) {
            lastComparison = TBaseHelper.compareTo(this.isOnline, other.isOnline);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasRegId()).compareTo(other.hasRegId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasRegId()) {
            lastComparison = TBaseHelper.compareTo(this.regId, other.regId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasCallbackUrl()).compareTo(other.hasCallbackUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCallbackUrl()) {
            lastComparison = TBaseHelper.compareTo(this.callbackUrl, other.callbackUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasUserAccount()).compareTo(other.hasUserAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasUserAccount()) {
            lastComparison = TBaseHelper.compareTo(this.userAccount, other.userAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isDeviceStatusSet()).compareTo(other.isDeviceStatusSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isDeviceStatusSet()) {
            lastComparison = TBaseHelper.compareTo(this.deviceStatus, other.deviceStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isGeoMsgStatusSet()).compareTo(other.isGeoMsgStatusSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isGeoMsgStatusSet()) {
            lastComparison = TBaseHelper.compareTo(this.geoMsgStatus, other.geoMsgStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasImeiMd5()).compareTo(other.hasImeiMd5());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasImeiMd5()) {
            lastComparison = TBaseHelper.compareTo(this.imeiMd5, other.imeiMd5);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasDeviceId()).compareTo(other.hasDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isPassThroughSet()).compareTo(other.isPassThroughSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPassThroughSet()) {
            lastComparison = TBaseHelper.compareTo(this.passThrough, other.passThrough);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasExtra()).compareTo(other.hasExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasExtra()) {
            // The extra maps are ordered by TBaseHelper's map comparison, not by the Map.equals
            // test that isEqualTo uses.
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field agrees in presence and, where present, in value.
        return 0;
    }

    /**
     * Same pattern as setDeviceStatus, using bit 3.
     */
    public PushAckMessage setGeoMsgStatus(short geoMsgStatus) {
        this.geoMsgStatus = geoMsgStatus;
        setGeoMsgStatusSet(true);
        return this;
    }

    /**
     * Serializes the fields that count as present in ascending id order, framed by STRUCT_DESC and
     * ended with a stop marker that read's loop depends on.
     */
    public void write(TProtocol oprot) throws TException {
        // Runs before writeStructBegin, so a missing id or appId throws TProtocolException before
        // any part of this struct reaches oprot.
        validate();

        // STRUCT_DESC is a static field set when the class loads, so its place at the end of the
        // class does not matter here.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.debug != null && hasDebug()) {
            oprot.writeFieldBegin(DEBUG_FIELD);
            oprot.writeString(this.debug);
            oprot.writeFieldEnd();
        }
        if (this.target != null && hasTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD);
            this.target.write(oprot);
            oprot.writeFieldEnd();
        }

        // Once validate has passed, id and appId are non-null, so both are always written.
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }

        if (this.appId != null) {
            oprot.writeFieldBegin(APP_ID_FIELD);
            oprot.writeString(this.appId);
            oprot.writeFieldEnd();
        }

        // Written on every call with no check of bit 0, so a fresh instance sends 0 here. A reader
        // of this class then sets bit 0 from field 5, which turns an unset messageTs into a set
        // value of 0 after a round trip.
        oprot.writeFieldBegin(MESSAGE_TS_FIELD);
        oprot.writeI64(this.messageTs);
        oprot.writeFieldEnd();

        if (this.topic != null && hasTopic()) {
            oprot.writeFieldBegin(TOPIC_FIELD);
            oprot.writeString(this.topic);
            oprot.writeFieldEnd();
        }

        if (this.aliasName != null && hasAliasName()) {
            oprot.writeFieldBegin(ALIAS_NAME_FIELD);
            oprot.writeString(this.aliasName);
            oprot.writeFieldEnd();
        }
        if (this.request != null && hasRequest()) {
            oprot.writeFieldBegin(REQUEST_FIELD);
            this.request.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.packageName != null && hasPackageName()) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        if (this.category != null && hasCategory()) {
            oprot.writeFieldBegin(CATEGORY_FIELD);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        // isOnline has no null state, so bit 1 decides; with the default false and bit 1 clear,
        // field 11 is left out entirely.
        if (isOnlineSet()) {
            oprot.writeFieldBegin(IS_ONLINE_FIELD);
            oprot.writeBool(this.isOnline);
            oprot.writeFieldEnd();
        }

        if (this.regId != null && hasRegId()) {
            oprot.writeFieldBegin(REG_ID_FIELD);
            oprot.writeString(this.regId);
            oprot.writeFieldEnd();
        }

        if (this.callbackUrl != null && hasCallbackUrl()) {
            oprot.writeFieldBegin(CALLBACK_URL_FIELD);
            oprot.writeString(this.callbackUrl);
            oprot.writeFieldEnd();
        }
        if (this.userAccount != null && hasUserAccount()) {
            oprot.writeFieldBegin(USER_ACCOUNT_FIELD);
            oprot.writeString(this.userAccount);
            oprot.writeFieldEnd();
        }
        // The bit decides, not the value: setDeviceStatus((short) 0) still sends field 15 carrying
        // 0.
        if (isDeviceStatusSet()) {
            oprot.writeFieldBegin(DEVICE_STATUS_FIELD);
            oprot.writeI16(this.deviceStatus);
            oprot.writeFieldEnd();
        }

        // Field 16 follows the same rule with bit 3.
        if (isGeoMsgStatusSet()) {
            oprot.writeFieldBegin(GEO_MSG_STATUS_FIELD);
            oprot.writeI16(this.geoMsgStatus);
            oprot.writeFieldEnd();
        }

        if (this.imeiMd5 != null && hasImeiMd5()) {
            oprot.writeFieldBegin(IMEI_MD5_FIELD);
            oprot.writeString(this.imeiMd5);
            oprot.writeFieldEnd();
        }

        if (this.deviceId != null && hasDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD);
            oprot.writeString(this.deviceId);
            oprot.writeFieldEnd();
        }

        // Within this class bit 4 is set only by read's case 22 or by setPassThroughSet(true), so
        // a directly assigned passThrough stays unsent until one of those runs.
        if (isPassThroughSet()) {
            oprot.writeFieldBegin(PASS_THROUGH_FIELD);
            oprot.writeI32(this.passThrough);
            oprot.writeFieldEnd();
        }
        if (this.extra != null && hasExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD);
            // Key and value types are both string. HashMap iteration order is not fixed, so
            // equal maps can go out with entries in different orders. read rebuilds a HashMap, so
            // that order carries no meaning.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.extra.size()));
            // Each entry goes out as a key string followed by its value string, the pair order
            // read's loop expects.
            for (Map.Entry<String, String> entry : this.extra.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }

        // The stop marker is what ends read's loop; without it a reader would take whatever
        // follows as more fields of this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * A direct assignment to isOnline must be paired with setIsOnlineSet(true), or write will omit
     * field 11.
     */
    public void setIsOnlineSet(boolean isOnlineSet) {
        issetBits.set(1, isOnlineSet);
    }

    /**
     * Like setId, this sets no bit; passing null here makes validate fail.
     */
    public PushAckMessage setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Changes only bit 2; the stored deviceStatus value stays as it is.
     */
    public void setDeviceStatusSet(boolean deviceStatusSet) {
        issetBits.set(2, deviceStatusSet);
    }

    /**
     * topic is optional, so null simply drops field 6 from write.
     */
    public PushAckMessage setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    /**
     * Bit 3 flag for geoMsgStatus; false hides the field from write, equality and ordering.
     */
    public void setGeoMsgStatusSet(boolean geoMsgStatusSet) {
        issetBits.set(3, geoMsgStatusSet);
    }

    /**
     * Presence here is non-null, the same test validate applies to appId.
     */
    public boolean hasAppId() {
        return this.appId != null;
    }

    /**
     * aliasName is optional; null drops field 7 from write.
     */
    public PushAckMessage setAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }

    /**
     * Bit 4 flag for passThrough; the value itself is left unchanged.
     */
    public void setPassThroughSet(boolean passThroughSet) {
        issetBits.set(4, passThroughSet);
    }

    /**
     * Non-null test, the same one validate uses for id.
     */
    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasTopic() {
        return this.topic != null;
    }

    public boolean hasAliasName() {
        return this.aliasName != null;
    }

    public boolean hasRequest() {
        return this.request != null;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public boolean hasRegId() {
        return this.regId != null;
    }


    /**
     * Reads bit 1, the same bit setIsOnlineSet writes. No other member sets or clears it. isOnline
     * counts as present only after field 11 was read or setIsOnlineSet(true) was called.
     */
    public boolean isOnlineSet() {
        return issetBits.get(1);
    }

    public boolean hasCallbackUrl() {
        return this.callbackUrl != null;
    }

    public boolean hasUserAccount() {
        return this.userAccount != null;
    }

    /**
     * Reads bit 2, set by setDeviceStatus, read's case 15 or setDeviceStatusSet(true).
     */
    public boolean isDeviceStatusSet() {
        return issetBits.get(2);
    }

    public boolean hasImeiMd5() {
        return this.imeiMd5 != null;
    }

    /**
     * Reads bit 3, set by setGeoMsgStatus, read's case 16 or setGeoMsgStatusSet(true).
     */
    public boolean isGeoMsgStatusSet() {
        return issetBits.get(3);
    }

    public boolean hasDeviceId() {
        return this.deviceId != null;
    }

    /**
     * Reads bit 4, the gate write uses for field 22.
     */
    public boolean isPassThroughSet() {
        return issetBits.get(4);
    }

    /**
     * An empty map is non-null and so counts as present: write sends a zero-entry map and toString
     * prints an empty map.
     */
    public boolean hasExtra() {
        return this.extra != null;
    }

    /**
     * Checks id before appId, so an instance missing both reports id. messageTs is not checked
     * here; read checks it itself and write sends it regardless. The message embeds toString,
     * which prints null for id and appId rather than failing.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
        if (this.appId == null) {
            throw new TProtocolException("Required field 'appId' was not present! Struct: " + toString());
        }
    }

    /**
     * Casts first, so an argument of another type throws ClassCastException, while null reaches
     * compareWith and fails at getClass.
     */
    public int compareTo(Object that) {
        return compareWith((PushAckMessage) that);
    }


    /**
     * Subclass instances pass the instanceof test, so equality looks only at these fields, whereas
     * compareWith also compares class names.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PushAckMessage) {
            return isEqualTo((PushAckMessage) that);
        }
        return false;
    }

    /**
     * The same constant for every instance keeps hashCode consistent with equals whatever fields
     * are set; hash-based collections then tell instances apart only through equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Lists the present optional fields, and id, appId and messageTs in every case, in id order
     * and separated by commas. With nothing else set the result is XmPushActionAckMessage(id:null,
     * appId:null, messageTs:0). read and validate put this text into their exception messages, so
     * it has to work on half-filled instances.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionAckMessage(");
        boolean first = true;
        if (hasDebug()) {
            sb.append("debug");
            sb.append(":");
            if (this.debug == null) {
                sb.append("null");
            } else {
                sb.append(this.debug);
            }
            first = false;
        }
        if (hasTarget()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("target");
            sb.append(":");
            if (this.target == null) {
                sb.append("null");
            } else {
                sb.append(this.target);
            }
        }
        // id is printed in every case; once it is, first is false and every later field is
        // preceded by a comma.
        if (!first) {
            sb.append(", ");
        }
        first = false;
        sb.append("id");
        sb.append(":");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        if (!first) {
            sb.append(", ");
        }
        first = false;
        sb.append("appId");
        sb.append(":");
        if (this.appId == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }
        if (!first) {
            sb.append(", ");
        }
        first = false;
        sb.append("messageTs");
        sb.append(":");
        // messageTs prints its raw value even when bit 0 is clear.
        sb.append(this.messageTs);
        if (hasTopic()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("topic");
            sb.append(":");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
        }
        if (hasAliasName()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("aliasName");
            sb.append(":");
            if (this.aliasName == null) {
                sb.append("null");
            } else {
                sb.append(this.aliasName);
            }
        }
        if (hasRequest()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("request");
            sb.append(":");
            if (this.request == null) {
                sb.append("null");
            } else {
                sb.append(this.request);
            }
        }
        if (hasPackageName()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("packageName");
            sb.append(":");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
        }
        if (hasCategory()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("category");
            sb.append(":");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
        }
        // isOnline appears only with bit 1 set, matching write's rule for field 11.
        if (isOnlineSet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("isOnline");
            sb.append(":");
            sb.append(this.isOnline);
        }
        if (hasRegId()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("regId");
            sb.append(":");
            if (this.regId == null) {
                sb.append("null");
            } else {
                sb.append(this.regId);
            }
        }

        if (hasCallbackUrl()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("callbackUrl");
            sb.append(":");
            if (this.callbackUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.callbackUrl);
            }
        }
        if (hasUserAccount()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("userAccount");
            sb.append(":");
            if (this.userAccount == null) {
                sb.append("null");
            } else {
                sb.append(this.userAccount);
            }
        }
        if (isDeviceStatusSet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("deviceStatus");
            sb.append(":");
            sb.append(this.deviceStatus);
        }
        if (isGeoMsgStatusSet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("geoMsgStatus");
            sb.append(":");
            sb.append(this.geoMsgStatus);
        }
        if (hasImeiMd5()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("imeiMd5");
            sb.append(":");
            if (this.imeiMd5 == null) {
                sb.append("null");
            } else {
                sb.append(this.imeiMd5);
            }
        }
        if (hasDeviceId()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("deviceId");
            sb.append(":");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }
        }
        if (isPassThroughSet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("passThrough");
            sb.append(":");
            sb.append(this.passThrough);
        }
        if (hasExtra()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append("extra");
            sb.append(":");
            if (this.extra == null) {
                sb.append("null");
            } else {
                // extra is rendered by the map's own toString, in that map's iteration order.
                sb.append(this.extra);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Struct descriptor passed to writeStructBegin; its name is the same label toString prints.
     */
    private static final TStruct STRUCT_DESC = new TStruct("XmPushActionAckMessage");
}
