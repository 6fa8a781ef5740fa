/*
 * Holds the metadata of one push message as a Thrift struct and moves it to and from any
 * TProtocol. read() fills the public fields from a stream of tagged fields and requires messageTs
 * and then id. write() checks id the same way and emits the fields in ascending field-id order.
 * Reading, writing, equality, ordering and toString share two presence rules: strings and maps
 * count as present when non-null, while notifyType, passThrough, notifyId and ignoreRegInfo count
 * only when their bit in the isset vector is on. The copy constructor and copy() rebuild the three
 * maps, so a copy can be changed without touching its source.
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
import java.util.Map.Entry;

/**
 * Implements the raw TBase type, so compareTo takes Object and casts it. The field ids 1 to 13 in
 * the descriptors below are the same ids that the switch in read() dispatches on.
 */
public class PushMetaInfo implements Serializable, Cloneable, TBase {
    /**
     * Passed to writeStructBegin in write(); read() ignores the struct header it gets back from
     * readStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PushMetaInfo");
    /**
     * The TType is the wire type and the short the field id; read() switches on the same ids and
     * types, so all three places must change together.
     */
    private static final TField ID_FIELD_DESC = new TField("", TType.STRING, (short) 1);
    /**
     * Field 2 is written by write() whether or not bit 0 is on, and read() rejects input that ends
     * without it having been set.
     */
    private static final TField MESSAGE_TS_FIELD_DESC = new TField("", TType.I64, (short) 2);
    private static final TField TOPIC_FIELD_DESC = new TField("", TType.STRING, (short) 3);
    private static final TField TITLE_FIELD_DESC = new TField("", TType.STRING, (short) 4);
    private static final TField DESCRIPTION_FIELD_DESC = new TField("", TType.STRING, (short) 5);
    private static final TField NOTIFY_TYPE_FIELD_DESC = new TField("", TType.I32, (short) 6);
    private static final TField URL_FIELD_DESC = new TField("", TType.STRING, (short) 7);
    private static final TField PASS_THROUGH_FIELD_DESC = new TField("", TType.I32, (short) 8);
    private static final TField NOTIFY_ID_FIELD_DESC = new TField("", TType.I32, (short) 9);
    /**
     * Fields 10, 11 and 13 are string-to-string maps. read() reads keys and values as strings
     * without checking the element types in the incoming map header.
     */
    private static final TField EXTRA_FIELD_DESC = new TField("", TType.MAP, (short) 10);
    private static final TField INTERNAL_FIELD_DESC = new TField("", TType.MAP, (short) 11);
    private static final TField IGNORE_REG_INFO_FIELD_DESC = new TField("", TType.BOOL, (short) 12);
    private static final TField APS_PROPER_FIELDS_FIELD_DESC = new TField("", TType.MAP, (short) 13);
    /**
     * validate() requires id, so both read() and write() throw when it is null. hasId() treats any
     * non-null value as present.
     */
    public String id;
    /**
     * Primitive fields record presence in __isset_bit_vector, not by value. Assigning messageTs
     * here leaves bit 0 alone, so a stored 0 and a missing value differ only by that bit.
     */
    public long messageTs;
    public String topic;
    public String title;
    public String description;
    /**
     * Assigning this public field directly skips bit 1, and write(), isEqualTo() and toString()
     * then treat notifyType as absent; setNotifyType() sets the value and the bit together.
     */
    public int notifyType;
    public String url;
    /**
     * passThrough and notifyId follow the same rule with bits 2 and 3. setPassThrough() and
     * setNotifyId() keep each bit in step with its value.
     */
    public int passThrough;
    public int notifyId;
    public Map<String, String> extra;
    public Map<String, String> internal;
    /**
     * Starts false, but write() emits field 12 only when bit 4 is on. Apart from read(), no method
     * here assigns the value and the bit together, so code that assigns this field must also call
     * setIgnoreRegInfoSet(true).
     */
    public boolean ignoreRegInfo = false;
    public Map<String, String> apsProperFields;
    // isset flags: 0 messageTs, 1 notifyType, 2 passThrough, 3 notifyId, 4 ignoreRegInfo
    private BitSet __isset_bit_vector = new BitSet(5);

    /**
     * Leaves every field absent: references are null and all isset bits are off. Until id is set,
     * write() throws in validate().
     */
    public PushMetaInfo() {
    }

    /**
     * Copies the isset bits first, by clearing this vector and or-ing in the source's, so
     * primitive presence matches the source exactly. Strings are shared as they are. Each map that
     * is present in other is rebuilt as a new HashMap holding the same entries, so later puts on
     * either object do not show in the other. A null map in other stays null here, and a null
     * other throws NullPointerException.
     */
    public PushMetaInfo(PushMetaInfo other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.hasId()) {
            this.id = other.id;
        }
        // Primitives are copied even when unset, so an unset field still carries the source's
        // stored value, hidden by its cleared bit.
        this.messageTs = other.messageTs;
        if (other.hasTopic()) {
            this.topic = other.topic;
        }
        if (other.hasTitle()) {
            this.title = other.title;
        }
        if (other.hasDescription()) {
            this.description = other.description;
        }
        this.notifyType = other.notifyType;
        if (other.hasUrl()) {
            this.url = other.url;
        }
        this.passThrough = other.passThrough;
        this.notifyId = other.notifyId;
        if (other.hasExtra()) {
            Map<String, String> __this__extra = new HashMap<>();
            for (Entry<String, String> other_element_extra : other.extra.entrySet()) {
                __this__extra.put(other_element_extra.getKey(), other_element_extra.getValue());
            }
            this.extra = __this__extra;
        }
        if (other.hasInternal()) {
            Map<String, String> __this__internal = new HashMap<>();
            for (Entry<String, String> other_element_internal : other.internal.entrySet()) {
                __this__internal.put(other_element_internal.getKey(), other_element_internal.getValue());
            }
            this.internal = __this__internal;
        }
        this.ignoreRegInfo = other.ignoreRegInfo;
        if (other.hasApsProperFields()) {
            Map<String, String> __this__apsProperFields = new HashMap<>();
            for (Entry<String, String> other_element_apsProperFields : other.apsProperFields.entrySet()) {
                __this__apsProperFields.put(other_element_apsProperFields.getKey(), other_element_apsProperFields.getValue());
            }
            this.apsProperFields = __this__apsProperFields;
        }
    }

    /**
     * Bit 0 is turned on only by read() and setMessageTsSet(); no value setter for messageTs sets
     * it.
     */
    public boolean isMessageTsSet() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Gives the same result as the copy constructor, including separate copies of the maps.
     */
    public PushMetaInfo copy() {
        return new PushMetaInfo(this);
    }

    /**
     * Sets the value and bit 1 together and returns this, so setters can be chained, as in new
     * PushMetaInfo().setId(x).setNotifyType(1).
     */
    public PushMetaInfo setNotifyType(int notifyType) {
        this.notifyType = notifyType;
        setNotifyTypeSet(true);
        return this;
    }

    /**
     * No isset bit is involved. Passing null makes hasId() false, and validate() then throws when
     * write() runs.
     */
    public PushMetaInfo setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show up in this
     * object and in what write() sends. Passing null makes field 10 absent.
     */
    public PushMetaInfo setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // STOP carries no field id, so the loop must end before the switch.
            if (field.type == TType.STOP) {
                break;
            }
            // Shared loop counter for the three map cases.
            int i;
            switch (field.id) {
                case 1:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.id = iprot.readString();
                        break;
                    }
                case 2:
                    if (field.type != TType.I64) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // The check after the loop looks at bit 0, so the bit must be set here
                        // along with the value.
                        this.messageTs = iprot.readI64();
                        setMessageTsSet(true);
                        break;
                    }
                case 3:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.topic = iprot.readString();
                        break;
                    }
                case 4:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.title = iprot.readString();
                        break;
                    }
                case 5:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.description = iprot.readString();
                        break;
                    }
                case 6:
                    if (field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.notifyType = iprot.readI32();
                        setNotifyTypeSet(true);
                        break;
                    }
                case 7:
                    if (field.type != TType.STRING) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.url = iprot.readString();
                        break;
                    }
                case 8:
                    if (field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.passThrough = iprot.readI32();
                        setPassThroughSet(true);
                        break;
                    }
                case 9:
                    if (field.type != TType.I32) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.notifyId = iprot.readI32();
                        setNotifyIdSet(true);
                        break;
                    }
                case 10:
                    if (field.type != TType.MAP) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // Each map case replaces the whole map instead of merging into the old
                        // one. The initial capacity is twice the declared entry count: 3 entries
                        // give 6, which HashMap rounds up to a table of 8 with a threshold of 6,
                        // so filling it never resizes.
                        TMap _map0 = iprot.readMapBegin();
                        this.extra = new HashMap<>(_map0.size * 2);
                        for (i = 0; i < _map0.size; i++) {
                            // Java evaluates the two readString() calls left to right, so the
                            // first string read becomes the key, matching the key-then-value order
                            // used by write().
                            this.extra.put(iprot.readString(), iprot.readString());
                        }
                        iprot.readMapEnd();
                        break;
                    }
                case 11:
                    if (field.type != TType.MAP) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        TMap _map1 = iprot.readMapBegin();
                        this.internal = new HashMap<>(_map1.size * 2);
                        for (i = 0; i < _map1.size; i++) {
                            this.internal.put(iprot.readString(), iprot.readString());
                        }
                        iprot.readMapEnd();
                        break;
                    }
                case 12:
                    if (field.type != TType.BOOL) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // Reading false still sets bit 4, so an explicit false on the wire stays
                        // present and write() sends it back.
                        this.ignoreRegInfo = iprot.readBool();
                        setIgnoreRegInfoSet(true);
                        break;
                    }
                case 13:
                    if (field.type != TType.MAP) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        TMap _map2 = iprot.readMapBegin();
                        this.apsProperFields = new HashMap<>(_map2.size * 2);
                        for (i = 0; i < _map2.size; i++) {
                            this.apsProperFields.put(iprot.readString(), iprot.readString());
                        }
                        iprot.readMapEnd();
                        break;
                    }
                default:
                    // Unknown ids are skipped whatever their type, and skip also consumes nested
                    // containers, so the next readFieldBegin starts at a field boundary.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs for every field, skipped ones included, so the protocol stays in step before
            // the next readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // The messageTs check comes before validate(), so input that lacks both messageTs and id
        // reports the missing messageTs.
        if (isMessageTsSet()) {
            validate();
            return;
        }
        // The message embeds toString(), which shows whatever fields were parsed before the
        // failure.
        throw new TProtocolException("Required field 'messageTs' was not found in serialized data! Struct: " + toString());
    }

    /**
     * Public so that code which assigns messageTs directly can mark it present. Clearing the bit
     * makes read() reject the object unless the stream supplies field 2 again.
     */
    public void setMessageTsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Two objects are equal when, for each field, both lack it or both have it with equal values.
     * Presence means non-null for references and an isset bit for notifyType, passThrough,
     * notifyId and ignoreRegInfo. For example, if only one side has a topic the method returns
     * false, while two objects with no topic pass that check. Maps use Map.equals, so entry order
     * does not matter.
     */
    public boolean isEqualTo(PushMetaInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_id = hasId();
        boolean that_present_id = that.hasId();
        if ((this_present_id || that_present_id) && !(this_present_id && that_present_id && this.id.equals(that.id))) {
            return false;
        }
        // messageTs is compared by value alone, without bit 0, so an unset 0 equals a set 0 here.
        if (this.messageTs != that.messageTs) {
            return false;
        }
        boolean this_present_topic = hasTopic();
        boolean that_present_topic = that.hasTopic();
        if ((this_present_topic || that_present_topic) && !(this_present_topic && that_present_topic && this.topic.equals(that.topic))) {
            return false;
        }
        boolean this_present_title = hasTitle();
        boolean that_present_title = that.hasTitle();
        if ((this_present_title || that_present_title) && !(this_present_title && that_present_title && this.title.equals(that.title))) {
            return false;
        }
        boolean this_present_description = hasDescription();
        boolean that_present_description = that.hasDescription();
        if ((this_present_description || that_present_description) && !(this_present_description && that_present_description && this.description.equals(that.description))) {
            return false;
        }
        boolean this_present_notifyType = isNotifyTypeSet();
        boolean that_present_notifyType = that.isNotifyTypeSet();
        if ((this_present_notifyType || that_present_notifyType) && !(this_present_notifyType && that_present_notifyType && this.notifyType == that.notifyType)) {
            return false;
        }
        boolean this_present_url = hasUrl();
        boolean that_present_url = that.hasUrl();
        if ((this_present_url || that_present_url) && !(this_present_url && that_present_url && this.url.equals(that.url))) {
            return false;
        }
        boolean this_present_passThrough = isPassThroughSet();
        boolean that_present_passThrough = that.isPassThroughSet();
        if ((this_present_passThrough || that_present_passThrough) && !(this_present_passThrough && that_present_passThrough && this.passThrough == that.passThrough)) {
            return false;
        }
        boolean this_present_notifyId = isNotifyIdSet();
        boolean that_present_notifyId = that.isNotifyIdSet();
        if ((this_present_notifyId || that_present_notifyId) && !(this_present_notifyId && that_present_notifyId && this.notifyId == that.notifyId)) {
            return false;
        }
        boolean this_present_extra = hasExtra();
        boolean that_present_extra = that.hasExtra();
        if ((this_present_extra || that_present_extra) && !(this_present_extra && that_present_extra && this.extra.equals(that.extra))) {
            return false;
        }
        boolean this_present_internal = hasInternal();
        boolean that_present_internal = that.hasInternal();
        if ((this_present_internal || that_present_internal) && !(this_present_internal && that_present_internal && this.internal.equals(that.internal))) {
            return false;
        }
        boolean this_present_ignoreRegInfo = isIgnoreRegInfoSet();
        boolean that_present_ignoreRegInfo = that.isIgnoreRegInfoSet();
        // Two objects that both hold false still differ here if bit 4 is on in only one of them.
        if ((this_present_ignoreRegInfo || that_present_ignoreRegInfo) && !(this_present_ignoreRegInfo && that_present_ignoreRegInfo && this.ignoreRegInfo == that.ignoreRegInfo)) {
            return false;
        }
        boolean this_present_apsProperFields = hasApsProperFields();
        boolean that_present_apsProperFields = that.hasApsProperFields();
        if ((this_present_apsProperFields || that_present_apsProperFields) && !(this_present_apsProperFields && that_present_apsProperFields && this.apsProperFields.equals(that.apsProperFields))) {
            return false;
        }
        return true;
    }

    /**
     * If typedOther's runtime class is not exactly PushMetaInfo, the class names decide. Otherwise
     * fields are compared in id order. For each field, absence sorts before presence, because
     * Boolean false compares below true, and the values are compared with TBaseHelper only when
     * both sides have the field. The first nonzero result wins, so id decides before messageTs,
     * and so on. A null argument throws NullPointerException at getClass().
     */
    public int compareToTyped(PushMetaInfo typedOther) {
        int lastComparison = 0;
        if (!PushMetaInfo.class.equals(typedOther.getClass())) {
            return PushMetaInfo.class.getName().compareTo(typedOther.getClass().getName());
        }
        lastComparison = Boolean.valueOf(hasId()).compareTo(Boolean.valueOf(typedOther.hasId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasId()) {
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike isEqualTo(), this comparison counts messageTs only when bit 0 is on.
        lastComparison = Boolean.valueOf(isMessageTsSet()).compareTo(Boolean.valueOf(typedOther.isMessageTsSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isMessageTsSet()) {
            lastComparison = TBaseHelper.compareTo(this.messageTs, typedOther.messageTs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTopic()).compareTo(Boolean.valueOf(typedOther.hasTopic()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTopic()) {
            lastComparison = TBaseHelper.compareTo(this.topic, typedOther.topic);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTitle()).compareTo(Boolean.valueOf(typedOther.hasTitle()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasDescription()).compareTo(Boolean.valueOf(typedOther.hasDescription()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isNotifyTypeSet()).compareTo(Boolean.valueOf(typedOther.isNotifyTypeSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isNotifyTypeSet()) {
            lastComparison = TBaseHelper.compareTo(this.notifyType, typedOther.notifyType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasUrl()).compareTo(Boolean.valueOf(typedOther.hasUrl()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasUrl()) {
            lastComparison = TBaseHelper.compareTo(this.url, typedOther.url);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isPassThroughSet()).compareTo(Boolean.valueOf(typedOther.isPassThroughSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPassThroughSet()) {
            lastComparison = TBaseHelper.compareTo(this.passThrough, typedOther.passThrough);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isNotifyIdSet()).compareTo(Boolean.valueOf(typedOther.isNotifyIdSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isNotifyIdSet()) {
            lastComparison = TBaseHelper.compareTo(this.notifyId, typedOther.notifyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasExtra()).compareTo(Boolean.valueOf(typedOther.hasExtra()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasInternal()).compareTo(Boolean.valueOf(typedOther.hasInternal()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasInternal()) {
            lastComparison = TBaseHelper.compareTo(this.internal, typedOther.internal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isIgnoreRegInfoSet()).compareTo(Boolean.valueOf(typedOther.isIgnoreRegInfoSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIgnoreRegInfoSet()) {
            lastComparison = TBaseHelper.compareTo(this.ignoreRegInfo, typedOther.ignoreRegInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasApsProperFields()).compareTo(Boolean.valueOf(typedOther.hasApsProperFields()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasApsProperFields()) {
            lastComparison = TBaseHelper.compareTo(this.apsProperFields, typedOther.apsProperFields);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        // Written even when bit 0 is off, so an object that never had messageTs set still sends 0,
        // and the receiving read() marks it present.
        oprot.writeFieldBegin(MESSAGE_TS_FIELD_DESC);
        oprot.writeI64(this.messageTs);
        oprot.writeFieldEnd();
        if (this.topic != null && hasTopic()) {
            oprot.writeFieldBegin(TOPIC_FIELD_DESC);
            oprot.writeString(this.topic);
            oprot.writeFieldEnd();
        }
        if (this.title != null && hasTitle()) {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.description != null && hasDescription()) {
            oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }
        if (isNotifyTypeSet()) {
            oprot.writeFieldBegin(NOTIFY_TYPE_FIELD_DESC);
            oprot.writeI32(this.notifyType);
            oprot.writeFieldEnd();
        }
        if (this.url != null && hasUrl()) {
            oprot.writeFieldBegin(URL_FIELD_DESC);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (isPassThroughSet()) {
            oprot.writeFieldBegin(PASS_THROUGH_FIELD_DESC);
            oprot.writeI32(this.passThrough);
            oprot.writeFieldEnd();
        }
        if (isNotifyIdSet()) {
            oprot.writeFieldBegin(NOTIFY_ID_FIELD_DESC);
            oprot.writeI32(this.notifyId);
            oprot.writeFieldEnd();
        }
        if (this.extra != null && hasExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            // The map header declares string keys and string values along with the
            // current entry count. The loop must write exactly that many pairs.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.extra.size()));
            for (Entry<String, String> _iter4 : this.extra.entrySet()) {
                oprot.writeString(_iter4.getKey());
                oprot.writeString(_iter4.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (this.internal != null && hasInternal()) {
            oprot.writeFieldBegin(INTERNAL_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.internal.size()));
            for (Entry<String, String> _iter5 : this.internal.entrySet()) {
                oprot.writeString(_iter5.getKey());
                oprot.writeString(_iter5.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (isIgnoreRegInfoSet()) {
            oprot.writeFieldBegin(IGNORE_REG_INFO_FIELD_DESC);
            oprot.writeBool(this.ignoreRegInfo);
            oprot.writeFieldEnd();
        }
        if (this.apsProperFields != null && hasApsProperFields()) {
            oprot.writeFieldBegin(APS_PROPER_FIELDS_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this.apsProperFields.size()));
            for (Entry<String, String> _iter6 : this.apsProperFields.entrySet()) {
                oprot.writeString(_iter6.getKey());
                oprot.writeString(_iter6.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        // The STOP marker is what ends the loop in read().
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Bit 1 backs isNotifyTypeSet(); write() and toString() consult it before emitting notifyType.
     */
    public void setNotifyTypeSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public PushMetaInfo setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Bit 2 backs isPassThroughSet().
     */
    public void setPassThroughSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public PushMetaInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Bit 3 backs isNotifyIdSet().
     */
    public void setNotifyIdSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getMessageTs() {
        return this.messageTs;
    }

    public PushMetaInfo setPassThrough(int passThrough) {
        this.passThrough = passThrough;
        setPassThroughSet(true);
        return this;
    }

    public PushMetaInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Bit 4 backs isIgnoreRegInfoSet(), which is the only thing write() checks before sending
     * field 12.
     */
    public void setIgnoreRegInfoSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Any non-null string counts as present, including an empty one, and write() then sends it.
     */
    public boolean hasId() {
        return this.id != null;
    }

    /**
     * Sets bit 3 together with the value, so write() sends field 9 from then on.
     */
    public PushMetaInfo setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        setNotifyIdSet(true);
        return this;
    }

    public String getTopic() {
        return this.topic;
    }

    public boolean hasTopic() {
        return this.topic != null;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Creates the map on first use, which makes hasExtra() true, so a single put is enough for
     * write() to send field 10. Putting an existing key replaces its earlier value.
     */
    public void putExtra(String key, String val) {
        if (this.extra == null) {
            this.extra = new HashMap<>();
        }
        this.extra.put(key, val);
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Same lazy creation as putExtra(), for field 11.
     */
    public void putInternal(String key, String val) {
        if (this.internal == null) {
            this.internal = new HashMap<>();
        }
        this.internal.put(key, val);
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public int getNotifyType() {
        return this.notifyType;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public boolean isNotifyTypeSet() {
        return this.__isset_bit_vector.get(1);
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public int getPassThrough() {
        return this.passThrough;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public boolean isPassThroughSet() {
        return this.__isset_bit_vector.get(2);
    }

    public boolean isNotifyIdSet() {
        return this.__isset_bit_vector.get(3);
    }

    /**
     * Returns the live map, not a copy, so changes made through it are what write() later sends.
     */
    public Map<String, String> getExtra() {
        return this.extra;
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    public boolean isIgnoreRegInfoSet() {
        return this.__isset_bit_vector.get(4);
    }

    public Map<String, String> getInternal() {
        return this.internal;
    }

    public boolean hasInternal() {
        return this.internal != null;
    }

    /**
     * Returns the stored value whether or not bit 4 is on; isIgnoreRegInfoSet() tells a default
     * false apart from a set one.
     */
    public boolean isIgnoreRegInfo() {
        return this.ignoreRegInfo;
    }

    public boolean hasApsProperFields() {
        return this.apsProperFields != null;
    }

    /**
     * Checks only id. messageTs is enforced by read() instead, and write() always sends it.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public int compareTo(Object that) {
        return compareToTyped((PushMetaInfo) that);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PushMetaInfo) {
            return isEqualTo((PushMetaInfo) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder("PushMetaInfo(");
        ret.append("id:");
        if (this.id == null) {
            ret.append("null");
        } else {
            ret.append(this.id);
        }
        ret.append(", ");
        ret.append("messageTs:");
        ret.append(this.messageTs);
        if (hasTopic()) {
            ret.append(", ");
            ret.append("topic:");
            if (this.topic == null) {
                ret.append("null");
            } else {
                ret.append(this.topic);
            }
        }
        if (hasTitle()) {
            ret.append(", ");
            ret.append("title:");
            if (this.title == null) {
                ret.append("null");
            } else {
                ret.append(this.title);
            }
        }
        if (hasDescription()) {
            ret.append(", ");
            ret.append("description:");
            if (this.description == null) {
                ret.append("null");
            } else {
                ret.append(this.description);
            }
        }
        if (isNotifyTypeSet()) {
            ret.append(", ");
            ret.append("notifyType:");
            ret.append(this.notifyType);
        }
        if (hasUrl()) {
            ret.append(", ");
            ret.append("url:");
            if (this.url == null) {
                ret.append("null");
            } else {
                ret.append(this.url);
            }
        }
        if (isPassThroughSet()) {
            ret.append(", ");
            ret.append("passThrough:");
            ret.append(this.passThrough);
        }
        if (isNotifyIdSet()) {
            ret.append(", ");
            ret.append("notifyId:");
            ret.append(this.notifyId);
        }
        if (hasExtra()) {
            ret.append(", ");
            ret.append("extra:");
            if (this.extra == null) {
                ret.append("null");
            } else {
                ret.append(this.extra);
            }
        }
        if (hasInternal()) {
            ret.append(", ");
            ret.append("internal:");
            if (this.internal == null) {
                ret.append("null");
            } else {
                ret.append(this.internal);
            }
        }
        if (isIgnoreRegInfoSet()) {
            ret.append(", ");
            ret.append("ignoreRegInfo:");
            ret.append(this.ignoreRegInfo);
        }
        if (hasApsProperFields()) {
            ret.append(", ");
            ret.append("apsProperFields:");
            if (this.apsProperFields == null) {
                ret.append("null");
            } else {
                ret.append(this.apsProperFields);
            }
        }
        ret.append(")");
        return ret.toString();
    }
}
