/*
 * Holds one cell tower record and reads and writes it as a Thrift struct with two required i32
 * fields, field 1 the cell id and field 2 the signal strength. Each field has a bit in issetBits
 * that read and the fluent setters turn on; read throws at the stop marker if either bit is still
 * off. write always emits both fields, whatever the bits say, so an unset field goes out as 0.
 * compareWith orders by set-ness first and then by value, field 1 before field 2, while equals
 * looks only at the values.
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
 * A cell tower seen by the device: its cell id and the signal strength it was received with.
 */
public class CellInfo implements Serializable, Cloneable, TBase {
    /**
     * The field names are empty; only each field's id and type identify it on the wire.
     */
    private static final TStruct CELL_STRUCT_DESC = new TStruct("Cell");
    private static final TField ID_FIELD_DESC = new TField("", TType.I32, (short) 1);
    private static final TField SIGNAL_STRENGTH_FIELD_DESC = new TField("", TType.I32, (short) 2);
    // bit 0: id is set, bit 1: signalStrength is set
    private BitSet issetBits = new BitSet(2);
    /**
     * Public so callers may write it directly, but a direct write leaves its isset bit unchanged;
     * setId sets both.
     */
    public int id;
    public int signalStrength;

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(CELL_STRUCT_DESC);
        // Written unconditionally, so an instance built without setId still sends id 0.
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI32(this.id);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SIGNAL_STRENGTH_FIELD_DESC);
        oprot.writeI32(this.signalStrength);
        oprot.writeFieldEnd();
        // The stop marker ends the struct; read loops until it sees one.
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
                // The check runs only after the whole struct is consumed, so fields may arrive in
                // any order and a repeated field keeps its last value.
                if (!isSetId()) {
                    throw new TProtocolException("Required field 'id' was not found in serialized data! Struct: " + toString());
                }
                if (!isSetSignalStrength()) {
                    throw new TProtocolException("Required field 'signalStrength' was not found in serialized data! Struct: " + toString());
                }
                return;
            }
            // Both id and type must match; a field 1 sent as another type is skipped, leaves id
            // unset and so fails the required check.
            if (field.id == 1 && field.type == TType.I32) {
                this.id = iprot.readI32();
                setIdSet(true);
            } else if (field.id == 2 && field.type == TType.I32) {
                this.signalStrength = iprot.readI32();
                setSignalStrengthSet(true);
            } else {
                // Skipping consumes the field's bytes according to its type, keeping the stream
                // aligned for the next field.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    public boolean isSetId() {
        return this.issetBits.get(0);
    }

    public void setIdSet(boolean value) {
        this.issetBits.set(0, value);
    }

    public boolean isSetSignalStrength() {
        return this.issetBits.get(1);
    }

    public void setSignalStrengthSet(boolean value) {
        this.issetBits.set(1, value);
    }

    public CellInfo setId(int id) {
        this.id = id;
        setIdSet(true);
        return this;
    }

    public CellInfo setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        setSignalStrengthSet(true);
        return this;
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareWith((CellInfo) otherObj);
    }

    public int compareWith(CellInfo other) {
        // Against another class, the result is the order of the two class names.
        if (!CellInfo.class.equals(other.getClass())) {
            return CellInfo.class.getName().compareTo(other.getClass().getName());
        }
        // Boolean.compareTo puts false before true, so an instance with id unset sorts before one
        // with id set: unset against set gives -1.
        int lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Values are compared only when both sides have the field set, since the set-ness
            // comparison above already returned if they differ.
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSignalStrength()).compareTo(Boolean.valueOf(other.isSetSignalStrength()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSignalStrength()) {
            return TBaseHelper.compareTo(this.signalStrength, other.signalStrength);
        }
        return 0;
    }

    // Both fields are required, so they are compared by value.
    @Override
    public boolean equals(Object that) {
        if (that instanceof CellInfo) {
            CellInfo other = (CellInfo) that;
            // Isset bits are ignored, so a fresh instance equals one read with id 0 and
            // signalStrength 0.
            return this.id == other.id && this.signalStrength == other.signalStrength;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which stays consistent with the value-only equals.
        return 0;
    }

    @Override
    public String toString() {
        // Prints values even when their isset bits are off, which is how the read errors show
        // partial data.
        return "Cell(id:" + this.id + ", signalStrength:" + this.signalStrength + ")";
    }
}
