/*
 * Carries a MAC address, a signal strength and an SSID, and serializes them with a Thrift
 * protocol. validate requires macAddress; write calls it first and read calls it last. read also
 * requires signalStrength, whose presence is kept in a one-bit set because an int cannot be null.
 * The chained setters return this so that a caller can fill an instance in one expression, and
 * setSignalStrength is the only one that also marks a presence bit. Ordering and equality walk the
 * fields in id order: macAddress, signalStrength, ssid.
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

public class WifiInfo implements Serializable, Cloneable, TBase {
    /**
     * The struct is named "Wifi" rather than after the class, and toString uses the same prefix.
     */
    private static final TStruct WIFI_STRUCT_DESC = new TStruct("Wifi");
    private static final TField MAC_ADDRESS_FIELD_DESC = new TField("", TType.STRING, (short) 1);
    private static final TField SIGNAL_STRENGTH_FIELD_DESC = new TField("", TType.I32, (short) 2);
    private static final TField SSID_FIELD_DESC = new TField("", TType.STRING, (short) 3);
    /**
     * Bit 0 marks signalStrength. Assigning the public field directly leaves it clear;
     * setSignalStrength sets it.
     */
    private BitSet issetBits = new BitSet(1);
    public String macAddress;
    public String ssid;
    public int signalStrength;

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(WIFI_STRUCT_DESC);
        // validate has already thrown on a null macAddress, so this branch is always taken when
        // execution reaches it.
        if (this.macAddress != null) {
            oprot.writeFieldBegin(MAC_ADDRESS_FIELD_DESC);
            oprot.writeString(this.macAddress);
            oprot.writeFieldEnd();
        }
        // signalStrength is written with no presence check, so an unset value goes out as 0.
        oprot.writeFieldBegin(SIGNAL_STRENGTH_FIELD_DESC);
        oprot.writeI32(this.signalStrength);
        oprot.writeFieldEnd();
        // ssid is optional and is left out of the stream when it is null.
        if (this.ssid != null && isSetSsid()) {
            oprot.writeFieldBegin(SSID_FIELD_DESC);
            oprot.writeString(this.ssid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Reads fields until the stop marker; unknown or mistyped fields are skipped.
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Fields are not reset before reading, so values from a prior use survive if the stream
        // omits them.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                // A stream with fields 1 and 3 but no field 2 throws here even though macAddress
                // is present. One with field 2 alone passes here and then fails in validate.
                if (!isSetSignalStrength()) {
                    throw new TProtocolException("Required field 'signalStrength' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == TType.STRING) {
                        this.macAddress = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.I32) {
                        this.signalStrength = iprot.readI32();
                        setSignalStrengthSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRING) {
                        this.ssid = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                // Unknown ids, and known ids with the wrong type, are skipped by type so the next
                // field header is read correctly.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public boolean isSetSignalStrength() {
        return this.issetBits.get(0);
    }

    public void setSignalStrengthSet(boolean value) {
        this.issetBits.set(0, value);
    }

    public boolean isSetMacAddress() {
        return this.macAddress != null;
    }

    public boolean isSetSsid() {
        return this.ssid != null;
    }

    /**
     * Checks only macAddress; the signalStrength requirement is enforced in read alone.
     */
    public void validate() throws TProtocolException {
        if (this.macAddress == null) {
            throw new TProtocolException("Required field 'macAddress' was not present! Struct: " + toString());
        }
    }

    public WifiInfo setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public WifiInfo setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    /**
     * Sets the value and marks bit 0, so read's check and compareWith both see the field as
     * present.
     */
    public WifiInfo setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        setSignalStrengthSet(true);
        return this;
    }

    @Override
    public int compareTo(Object otherObj) {
        // A non-WifiInfo argument throws ClassCastException, and null throws NullPointerException
        // in compareWith.
        return compareWith((WifiInfo) otherObj);
    }

    public int compareWith(WifiInfo other) {
        if (!WifiInfo.class.equals(other.getClass())) {
            return WifiInfo.class.getName().compareTo(other.getClass().getName());
        }
        // Presence is compared before value; an instance with a null macAddress sorts before one
        // that has it.
        int lastComparison = Boolean.valueOf(isSetMacAddress()).compareTo(Boolean.valueOf(other.isSetMacAddress()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMacAddress()) {
            lastComparison = TBaseHelper.compareTo(this.macAddress, other.macAddress);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSignalStrength()).compareTo(Boolean.valueOf(other.isSetSignalStrength()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignalStrength()) {
            lastComparison = TBaseHelper.compareTo(this.signalStrength, other.signalStrength);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSsid()).compareTo(Boolean.valueOf(other.isSetSsid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSsid()) {
            lastComparison = TBaseHelper.compareTo(this.ssid, other.ssid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof WifiInfo) {
            return isEqualTo((WifiInfo) that);
        }
        return false;
    }

    public boolean isEqualTo(WifiInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_macAddress = isSetMacAddress();
        boolean that_present_macAddress = that.isSetMacAddress();
        if (this_present_macAddress || that_present_macAddress) {
            if (this_present_macAddress) {
                if (!that_present_macAddress) {
                    return false;
                }
                if (!this.macAddress.equals(that.macAddress)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // Compared by value with the presence bit ignored, unlike compareWith, which compares
        // presence first.
        if (this.signalStrength != that.signalStrength) {
            return false;
        }
        boolean this_present_ssid = isSetSsid();
        boolean that_present_ssid = that.isSetSsid();
        if (this_present_ssid || that_present_ssid) {
            if (this_present_ssid) {
                if (!that_present_ssid) {
                    return false;
                }
                if (!this.ssid.equals(that.ssid)) {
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
        // Returns 0 for every instance, so equal objects always hash alike and hashed collections
        // hold them all in one bucket.
        return 0;
    }

    @Override
    public String toString() {
        // macAddress and signalStrength always appear, and ssid is appended only when it is
        // non-null.
        StringBuilder sb = new StringBuilder("Wifi(");
        sb.append("macAddress:");
        if (this.macAddress == null) {
            sb.append("null");
        } else {
            sb.append(this.macAddress);
        }
        sb.append(", ");
        sb.append("signalStrength:");
        sb.append(this.signalStrength);
        if (isSetSsid()) {
            sb.append(", ");
            sb.append("ssid:");
            if (this.ssid == null) {
                sb.append("null");
            } else {
                sb.append(this.ssid);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
