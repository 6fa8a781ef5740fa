package app.data.model;

import java.io.Serializable;
import java.util.BitSet;

public class WifiInfo implements Serializable, Cloneable, OooOOO.OooO00o.OooO00o.OooO00o {
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooOO0_2 WIFI_STRUCT_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooOO0_2("Wifi");
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 MAC_ADDRESS_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 11, (short) 1);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 SIGNAL_STRENGTH_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 8, (short) 2);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 SSID_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 11, (short) 3);
    private BitSet issetBits = new BitSet(1);
    public String macAddress;
    public String ssid;
    public int signalStrength;

    @Override
    public void OooO0O0(OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o0_2 oprot) throws OooOOO.OooO00o.OooO00o.OooO0o_2 {
        validate();
        oprot.OooO00o(WIFI_STRUCT_DESC);
        if (this.macAddress != null) {
            oprot.OooO00o(MAC_ADDRESS_FIELD_DESC);
            oprot.OooO00o(this.macAddress);
            oprot.OooO0O0();
        }
        oprot.OooO00o(SIGNAL_STRENGTH_FIELD_DESC);
        oprot.OooO00o(this.signalStrength);
        oprot.OooO0O0();
        if (this.ssid != null && isSetSsid()) {
            oprot.OooO00o(SSID_FIELD_DESC);
            oprot.OooO00o(this.ssid);
            oprot.OooO0O0();
        }
        oprot.OooO0OO();
        oprot.OooO00o();
    }

    // Reads fields until the stop marker; unknown or mistyped fields are skipped.
    @Override
    public void OooO00o(OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o0_2 iprot) throws OooOOO.OooO00o.OooO00o.OooO0o_2 {
        iprot.OooO0oO();
        while (true) {
            OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 field = iprot.OooO();
            if (field.OooO0O0 == 0) {
                iprot.OooO0oo();
                if (!isSetSignalStrength()) {
                    throw new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o_2("Required field 'signalStrength' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
            switch (field.OooO0OO) {
                case 1:
                    if (field.OooO0O0 == 11) {
                        this.macAddress = iprot.OooOo0o();
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 2:
                    if (field.OooO0O0 == 8) {
                        this.signalStrength = iprot.OooOo00();
                        setSignalStrengthSet(true);
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 3:
                    if (field.OooO0O0 == 11) {
                        this.ssid = iprot.OooOo0o();
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                default:
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
            }
            iprot.OooOO0();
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

    public void validate() throws OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o_2 {
        if (this.macAddress == null) {
            throw new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o_2("Required field 'macAddress' was not present! Struct: " + toString());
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

    public WifiInfo setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        setSignalStrengthSet(true);
        return this;
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareWith((WifiInfo) otherObj);
    }

    public int compareWith(WifiInfo other) {
        if (!WifiInfo.class.equals(other.getClass())) {
            return WifiInfo.class.getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetMacAddress()).compareTo(Boolean.valueOf(other.isSetMacAddress()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMacAddress()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.macAddress, other.macAddress);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSignalStrength()).compareTo(Boolean.valueOf(other.isSetSignalStrength()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignalStrength()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.signalStrength, other.signalStrength);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSsid()).compareTo(Boolean.valueOf(other.isSetSsid()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSsid()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.ssid, other.ssid);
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
        return 0;
    }

    @Override
    public String toString() {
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
