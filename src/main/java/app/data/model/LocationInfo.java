/*
 * Holds a location snapshot made of an optional list of Wi-Fi entries, an optional list of cell
 * entries and an optional GPS struct, and moves it to and from a Thrift protocol. read walks the
 * incoming fields until the STOP marker, fills each field whose id and wire type match, and skips
 * everything else. write emits only the non-null fields, followed by a STOP marker. The nested
 * WifiInfo, CellInfo and GpsData objects read and write themselves on the same protocol in
 * between. Equality, ordering and toString all treat a null field as unset and look at presence
 * before value.
 */
package app.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class LocationInfo implements Serializable, Cloneable, TBase {

    /**
     * Struct descriptor handed to writeStructBegin when this object is serialized.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LocationInfo");
    /**
     * Field ids 1 to 3 are what the wire data is matched on, so changing them breaks reading data
     * written earlier.
     */
    private static final TField WIFI_LIST_FIELD_DESC = new TField("", TType.LIST, (short) 1);
    private static final TField CELL_LIST_FIELD_DESC = new TField("", TType.LIST, (short) 2);
    private static final TField GPS_FIELD_DESC = new TField("", TType.STRUCT, (short) 3);
    /**
     * Each of the three fields is optional: null means unset, and that is how the isSet methods,
     * write, equals, compareFields and toString decide presence.
     */
    public List<WifiInfo> wifiList;
    public List<CellInfo> cellList;
    public GpsData gps;

    public LocationInfo() {
    }

    /**
     * Setters store the given object as is and return this, so calls can be chained, as in new
     * LocationInfo().setGps(g).setWifiList(w).
     */
    public LocationInfo setGps(GpsData gpsData) {
        this.gps = gpsData;
        return this;
    }

    public LocationInfo setWifiList(List<WifiInfo> wifiList) {
        this.wifiList = wifiList;
        return this;
    }

    public LocationInfo setCellList(List<CellInfo> cellList) {
        this.cellList = cellList;
        return this;
    }

    /**
     * No field is required, so there is nothing to check here; it still runs after every read and
     * before every write.
     */
    public void validate() {
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField tField = tProtocol.readFieldBegin();
            if (tField.type == TType.STOP) {
                break;
            }
            // A known id arriving with an unexpected wire type is skipped rather than rejected,
            // and so is any unknown id. This lets data carrying extra or retyped fields still be
            // read.
            switch (tField.id) {
                case 1:
                    if (tField.type == TType.LIST) {
                        TList tList = tProtocol.readListBegin();
                        // The list is presized from the element count the data announces. Each
                        // element is then read in turn as a nested struct on the same protocol.
                        this.wifiList = new ArrayList(tList.size);
                        for (int i = 0; i < tList.size; i++) {
                            WifiInfo wifiInfo = new WifiInfo();
                            wifiInfo.read(tProtocol);
                            this.wifiList.add(wifiInfo);
                        }
                        tProtocol.readListEnd();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, tField.type);
                        break;
                    }
                case 2:
                    if (tField.type == TType.LIST) {
                        TList tList = tProtocol.readListBegin();
                        this.cellList = new ArrayList(tList.size);
                        for (int i = 0; i < tList.size; i++) {
                            CellInfo cellInfo = new CellInfo();
                            cellInfo.read(tProtocol);
                            this.cellList.add(cellInfo);
                        }
                        tProtocol.readListEnd();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, tField.type);
                        break;
                    }
                case 3:
                    if (tField.type == TType.STRUCT) {
                        // A fresh GpsData is built for each read rather than reusing any existing
                        // one.
                        this.gps = new GpsData();
                        this.gps.read(tProtocol);
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, tField.type);
                        break;
                    }
                default:
                    TProtocolUtil.skip(tProtocol, tField.type);
                    break;
            }
            // readFieldEnd has to follow every field, whether it was read or skipped, to keep the
            // protocol in step with the data.
            tProtocol.readFieldEnd();
        }
        tProtocol.readStructEnd();
        validate();
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // A null list is left out entirely, and the reader then sees it as unset.
        if (this.wifiList != null && isSetWifiList()) {
            tProtocol.writeFieldBegin(WIFI_LIST_FIELD_DESC);
            // Element type STRUCT marks each entry as a nested struct. The size written must equal the
            // number of entries that follow.
            tProtocol.writeListBegin(new TList(TType.STRUCT, this.wifiList.size()));
            for (WifiInfo wifiInfo : this.wifiList) {
                wifiInfo.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.cellList != null && isSetCellList()) {
            tProtocol.writeFieldBegin(CELL_LIST_FIELD_DESC);
            tProtocol.writeListBegin(new TList(TType.STRUCT, this.cellList.size()));
            for (CellInfo cellInfo : this.cellList) {
                cellInfo.write(tProtocol);
            }
            tProtocol.writeListEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.gps != null && isSetGps()) {
            tProtocol.writeFieldBegin(GPS_FIELD_DESC);
            this.gps.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        // The STOP marker is what ends the field loop in read; without it a reader would keep
        // consuming bytes past this struct.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    public boolean isSetWifiList() {
        return this.wifiList != null;
    }

    public boolean isSetCellList() {
        return this.cellList != null;
    }

    public boolean isSetGps() {
        return this.gps != null;
    }

    public GpsData getGps() {
        return this.gps;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof LocationInfo) {
            return equalsTo((LocationInfo) obj);
        }
        return false;
    }

    /**
     * Two fields match when both are unset, or when both are set and equal by their own equals;
     * the lists compare element by element through List.equals. For example, an object with only
     * gps set never equals one with gps and an empty wifiList, because presence differs even
     * though that list is empty.
     */
    public boolean equalsTo(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return false;
        }
        boolean thisPresentWifiList = isSetWifiList();
        boolean thatPresentWifiList = locationInfo.isSetWifiList();
        if ((!thisPresentWifiList && !thatPresentWifiList) || (thisPresentWifiList && thatPresentWifiList && this.wifiList.equals(locationInfo.wifiList))) {
            boolean thisPresentCellList = isSetCellList();
            boolean thatPresentCellList = locationInfo.isSetCellList();
            if ((!thisPresentCellList && !thatPresentCellList) || (thisPresentCellList && thatPresentCellList && this.cellList.equals(locationInfo.cellList))) {
                boolean thisPresentGps = isSetGps();
                boolean thatPresentGps = locationInfo.isSetGps();
                if ((!thisPresentGps && !thatPresentGps) || (thisPresentGps && thatPresentGps && this.gps.equals(locationInfo.gps))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        // A non-LocationInfo argument fails here with a ClassCastException from the cast.
        return compareFields((LocationInfo) obj);
    }

    /**
     * Fields are compared in id order, wifiList, then cellList, then gps, stopping at the first
     * difference. For each field, presence is compared first. Since false sorts before true, an
     * object lacking wifiList sorts before one that has it, whatever its other fields hold. Values
     * are compared only when both sides have the field.
     */
    public int compareFields(LocationInfo locationInfo) {
        int gpsComparison;
        int cellListComparison;
        int wifiListComparison;
        // Objects of a different runtime class are ordered by class name alone.
        if (!LocationInfo.class.equals(locationInfo.getClass())) {
            return LocationInfo.class.getName().compareTo(locationInfo.getClass().getName());
        }
        int wifiListSetComparison = Boolean.valueOf(isSetWifiList()).compareTo(Boolean.valueOf(locationInfo.isSetWifiList()));
        if (wifiListSetComparison != 0) {
            return wifiListSetComparison;
        }
        if (isSetWifiList() && (wifiListComparison = TBaseHelper.compareTo(this.wifiList, locationInfo.wifiList)) != 0) {
            return wifiListComparison;
        }
        int cellListSetComparison = Boolean.valueOf(isSetCellList()).compareTo(Boolean.valueOf(locationInfo.isSetCellList()));
        if (cellListSetComparison != 0) {
            return cellListSetComparison;
        }
        if (isSetCellList() && (cellListComparison = TBaseHelper.compareTo(this.cellList, locationInfo.cellList)) != 0) {
            return cellListComparison;
        }
        int gpsSetComparison = Boolean.valueOf(isSetGps()).compareTo(Boolean.valueOf(locationInfo.isSetGps()));
        if (gpsSetComparison != 0) {
            return gpsSetComparison;
        }
        if (!isSetGps() || (gpsComparison = TBaseHelper.compareTo(this.gps, locationInfo.gps)) == 0) {
            return 0;
        }
        return gpsComparison;
    }

    @Override
    public String toString() {
        // Only set fields are printed, separated by ", ", and first tracks whether a separator is
        // needed. An object with just gps set prints as LocationInfo(gps:...).
        StringBuilder sb = new StringBuilder("LocationInfo(");
        boolean first = true;
        if (isSetWifiList()) {
            sb.append("wifiList:");
            if (this.wifiList == null) {
                sb.append("null");
            } else {
                sb.append(this.wifiList);
            }
            first = false;
        }
        if (isSetCellList()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("cellList:");
            if (this.cellList == null) {
                sb.append("null");
            } else {
                sb.append(this.cellList);
            }
            first = false;
        }
        if (isSetGps()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("gps:");
            if (this.gps == null) {
                sb.append("null");
            } else {
                sb.append(this.gps);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
