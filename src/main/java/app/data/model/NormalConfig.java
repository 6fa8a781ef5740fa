/*
 * Carries a configuration payload with a required integer version, a required list of
 * OnlineConfigItem entries and an optional ConfigType, and moves it to and from a Thrift protocol.
 * Because version is a primitive, whether it was set is tracked in a one-bit BitSet that read
 * switches on and compareFields consults. The two object fields count as set when non-null. read
 * fills fields by id until STOP and then rejects data missing version or configItems. write first
 * requires configItems and then always emits version.
 */
package app.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TBaseHelper;

public class NormalConfig implements Serializable, Cloneable, TBase {
    private static final TStruct STRUCT_DESC = new TStruct("NormalConfig");
    private static final TField VERSION_FIELD_DESC = new TField("", TType.I32, (short) 1);
    private static final TField CONFIG_ITEMS_FIELD_DESC = new TField("", TType.LIST, (short) 2);
    private static final TField TYPE_FIELD_DESC = new TField("", TType.I32, (short) 3);
    public List<OnlineConfigItem> configItems;
    /**
     * Optional field: null means unset, and write then leaves it out.
     */
    public ConfigType type;
    // Bit 0 records whether the primitive version field has been set
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Defaults to 0, so a value of 0 alone does not show the field was read; only the isset bit
     * records that.
     */
    public int version;

    public boolean isSetType() {
        return this.type != null;
    }

    public int getVersion() {
        return this.version;
    }

    /**
     * Fields absent from the data keep their current values. The version check runs only after
     * readStructEnd, so the whole struct is consumed before a missing version is reported.
     * validate then throws if configItems never arrived.
     */
    @Override
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField tField = tProtocol.readFieldBegin();
            if (tField.type != TType.STOP) {
                // Ids 1, 2 and 3 are read only when their wire type matches; any other id or type
                // is skipped.
                if (tField.id != 1) {
                    if (tField.id != 2) {
                        if (tField.id != 3) {
                            TProtocolUtil.skip(tProtocol, tField.type);
                        } else if (tField.type == TType.I32) {
                            // The enum travels as its integer value.
                            this.type = ConfigType.findByValue(tProtocol.readI32());
                        } else {
                            TProtocolUtil.skip(tProtocol, tField.type);
                        }
                    } else if (tField.type == TType.LIST) {
                        TList tList = tProtocol.readListBegin();
                        this.configItems = new ArrayList(tList.size);
                        for (int i = 0; i < tList.size; i++) {
                            OnlineConfigItem onlineConfigItem = new OnlineConfigItem();
                            onlineConfigItem.read(tProtocol);
                            this.configItems.add(onlineConfigItem);
                        }
                        tProtocol.readListEnd();
                    } else {
                        TProtocolUtil.skip(tProtocol, tField.type);
                    }
                } else if (tField.type == TType.I32) {
                    this.version = tProtocol.readI32();
                    // The bit must be set along with the value, or the required check at STOP
                    // would throw even though a version was read.
                    setVersionSet(true);
                } else {
                    TProtocolUtil.skip(tProtocol, tField.type);
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                if (!isSetVersion()) {
                    throw new TProtocolException("Required field 'version' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
        }
    }

    /**
     * Passing false marks version unset again without touching its value, and write will still
     * emit that value.
     */
    public void setVersionSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NormalConfig) {
            return equalsTo((NormalConfig) obj);
        }
        return false;
    }

    public boolean equalsTo(NormalConfig normalConfig) {
        if (normalConfig == null) {
            return false;
        }
        // Version is compared by value alone, ignoring the isset bit, so an unset version of 0
        // equals a set version of 0.
        if (this.version != normalConfig.version) {
            return false;
        }
        boolean thisPresentConfigItems = isSetConfigItems();
        boolean thatPresentConfigItems = normalConfig.isSetConfigItems();
        // Fails when exactly one side has configItems, or when both have them and the lists
        // differ.
        if ((thisPresentConfigItems || thatPresentConfigItems) && !(thisPresentConfigItems && thatPresentConfigItems && this.configItems.equals(normalConfig.configItems))) {
            return false;
        }
        boolean thisPresentType = isSetType();
        boolean thatPresentType = normalConfig.isSetType();
        if ((!thisPresentType && !thatPresentType) || (thisPresentType && thatPresentType && this.type.equals(normalConfig.type))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        // A non-NormalConfig argument fails here with a ClassCastException from the cast.
        return compareFields((NormalConfig) obj);
    }

    /**
     * Unlike equals, this checks version presence first, so an object whose bit is unset sorts
     * before one whose bit is set. Values then order ascending, so version 3 sorts before version
     * 5. configItems and then type follow the same presence-then-value steps, stopping at the
     * first difference.
     */
    public int compareFields(NormalConfig normalConfig) {
        int typeComparison;
        int configItemsComparison;
        int versionComparison;
        if (!NormalConfig.class.equals(normalConfig.getClass())) {
            return NormalConfig.class.getName().compareTo(normalConfig.getClass().getName());
        }
        int versionSetComparison = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(normalConfig.isSetVersion()));
        if (versionSetComparison != 0) {
            return versionSetComparison;
        }
        if (isSetVersion() && (versionComparison = TBaseHelper.compareTo(this.version, normalConfig.version)) != 0) {
            return versionComparison;
        }
        int configItemsSetComparison = Boolean.valueOf(isSetConfigItems()).compareTo(Boolean.valueOf(normalConfig.isSetConfigItems()));
        if (configItemsSetComparison != 0) {
            return configItemsSetComparison;
        }
        if (isSetConfigItems() && (configItemsComparison = TBaseHelper.compareTo(this.configItems, normalConfig.configItems)) != 0) {
            return configItemsComparison;
        }
        int typeSetComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(normalConfig.isSetType()));
        if (typeSetComparison != 0) {
            return typeSetComparison;
        }
        if (!isSetType() || (typeComparison = TBaseHelper.compareTo(this.type, normalConfig.type)) == 0) {
            return 0;
        }
        return typeComparison;
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        // validate runs first, so a null configItems throws before anything of this struct is
        // written.
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // Version is written unconditionally, including the default 0 when it was never set.
        tProtocol.writeFieldBegin(VERSION_FIELD_DESC);
        tProtocol.writeI32(this.version);
        tProtocol.writeFieldEnd();
        if (this.configItems != null) {
            tProtocol.writeFieldBegin(CONFIG_ITEMS_FIELD_DESC);
            tProtocol.writeListBegin(new TList(TType.STRUCT, this.configItems.size()));
            for (OnlineConfigItem onlineConfigItem : this.configItems) {
                onlineConfigItem.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.type != null && isSetType()) {
            tProtocol.writeFieldBegin(TYPE_FIELD_DESC);
            // The enum is sent as its integer value, which read turns back through findByValue.
            tProtocol.writeI32(this.type.getValue());
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public boolean isSetVersion() {
        return this.__isset_bit_vector.get(0);
    }

    public ConfigType getType() {
        return this.type;
    }

    public boolean isSetConfigItems() {
        return this.configItems != null;
    }

    public void validate() throws TProtocolException {
        // configItems is the only check made here; the version requirement is enforced in read
        // through its isset bit.
        if (this.configItems == null) {
            throw new TProtocolException("Required field 'configItems' was not present! Struct: " + toString());
        }
    }

    @Override
    public String toString() {
        // Version and configItems are always printed; type appears only when set.
        StringBuilder sb = new StringBuilder("NormalConfig(");
        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");
        sb.append("configItems:");
        if (this.configItems == null) {
            sb.append("null");
        } else {
            sb.append(this.configItems);
        }
        if (isSetType()) {
            sb.append(", ");
            sb.append("type:");
            if (this.type == null) {
                sb.append("null");
            } else {
                sb.append(this.type);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
