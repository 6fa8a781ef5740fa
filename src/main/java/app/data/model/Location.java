/*
 * Holds one geographic point and reads and writes it as a Thrift struct with two required double
 * fields, field 1 the longitude and field 2 the latitude. issetBits tracks which fields were read
 * or set through the fluent setters, and read throws at the stop marker if either is missing.
 * write sends both fields whatever their bits, so an unset coordinate goes out as 0.0. Ordering
 * goes by set-ness then value, longitude first; equality, through isEqualTo, compares the raw
 * doubles only.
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

/**
 * A geographic point: a GPS fix's position, a circle fence's center or a polygon fence's vertex.
 */
public class Location implements Serializable, Cloneable, TBase {
    /**
     * The field descriptors carry empty names; the wire identifies fields by id and type alone.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Location");
    private static final TField LONGITUDE_FIELD_DESC = new TField("", TType.DOUBLE, (short) 1);
    private static final TField LATITUDE_FIELD_DESC = new TField("", TType.DOUBLE, (short) 2);
    // bit 0: longitude is set, bit 1: latitude is set
    private BitSet issetBits = new BitSet(2);
    /**
     * A direct write to this public field does not set its isset bit; setLongitude does both.
     */
    public double longitude;
    public double latitude;

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        // Both fields are written every time, even if never set.
        oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
        oprot.writeDouble(this.longitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
        oprot.writeDouble(this.latitude);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Reads fields until the stop marker; unknown or mistyped fields are skipped.
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                iprot.readStructEnd();
                // Checked only after the stop marker, so either field order is accepted and a
                // repeated field keeps its last value.
                if (!isSetLongitude()) {
                    throw new TProtocolException("Required field 'longitude' was not found in serialized data! Struct: " + toString());
                }
                if (!isSetLatitude()) {
                    throw new TProtocolException("Required field 'latitude' was not found in serialized data! Struct: " + toString());
                }
                return;
            }
            // A field 1 that arrives with a type other than double is skipped, leaving longitude
            // unset and making the required check throw.
            if (field.id == 1 && field.type == TType.DOUBLE) {
                this.longitude = iprot.readDouble();
                setLongitudeSet(true);
            } else if (field.id == 2 && field.type == TType.DOUBLE) {
                this.latitude = iprot.readDouble();
                setLatitudeSet(true);
            } else {
                // Skipping by type consumes the unknown field's bytes so the next readFieldBegin
                // starts at a field header.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public boolean isSetLongitude() {
        return this.issetBits.get(0);
    }

    public void setLongitudeSet(boolean value) {
        this.issetBits.set(0, value);
    }

    public boolean isSetLatitude() {
        return this.issetBits.get(1);
    }

    public void setLatitudeSet(boolean value) {
        this.issetBits.set(1, value);
    }

    public Location setLongitude(double longitude) {
        this.longitude = longitude;
        setLongitudeSet(true);
        return this;
    }

    public Location setLatitude(double latitude) {
        this.latitude = latitude;
        setLatitudeSet(true);
        return this;
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareWith((Location) otherObj);
    }

    public int compareWith(Location other) {
        if (!Location.class.equals(other.getClass())) {
            // Objects of another class are ordered by comparing class names.
            return Location.class.getName().compareTo(other.getClass().getName());
        }
        // Unset sorts before set: longitude unset here and set there gives -1, without looking at
        // the values.
        int lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            // Reached only when both longitudes are set, because a difference in set-ness has
            // already returned.
            lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            return TBaseHelper.compareTo(this.latitude, other.latitude);
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof Location) {
            // A null argument fails instanceof and returns false before isEqualTo is reached.
            return isEqualTo((Location) that);
        }
        return false;
    }

    // Both fields are required, so they are compared by value.
    public boolean isEqualTo(Location that) {
        if (that == null) {
            return false;
        }
        // Uses == on doubles, so a NaN coordinate never equals itself, and 0.0 equals -0.0.
        return this.longitude == that.longitude && this.latitude == that.latitude;
    }

    @Override
    public int hashCode() {
        // The same hash for every instance, consistent with equals, though every instance lands in
        // one hash bucket.
        return 0;
    }

    @Override
    public String toString() {
        return "Location(longitude:" + this.longitude + ", latitude:" + this.latitude + ")";
    }
}
