/*
 * Holds one configuration entry as a Thrift struct with seven optional fields, and reads and
 * writes it through any TProtocol. A bit set records whether each of the six primitive fields is
 * present, while stringValue counts as present whenever it is non-null. read sets these marks as
 * fields arrive, and write, equality, ordering and toString consult them so that absent fields are
 * skipped. Code that assigns a public primitive field directly must also call the matching setHas
 * method, or the value is ignored everywhere else.
 */
package app.data.model;

import java.io.Serializable;
import java.util.BitSet;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class OnlineConfigItem implements Serializable, Cloneable, TBase {
	
	/**
	 * Struct descriptor passed to writeStructBegin when the item is serialized.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("OnlineConfigItem");

	/**
	 * Field ids 1 to 7 and their wire types must match the cases in read, because a peer
	 * identifies each value by id and type rather than by name.
	 */
	private static final TField KEY_FIELD_DESC = new TField("", TType.I32, (short) 1);
	private static final TField TYPE_FIELD_DESC = new TField("", TType.I32, (short) 2);
	private static final TField CLEAR_FIELD_DESC = new TField("", TType.BOOL, (short) 3);
	private static final TField INT_VALUE_FIELD_DESC = new TField("", TType.I32, (short) 4);
	private static final TField LONG_VALUE_FIELD_DESC = new TField("", TType.I64, (short) 5);
	private static final TField STRING_VALUE_FIELD_DESC = new TField("", TType.STRING, (short) 6);
	private static final TField BOOL_VALUE_FIELD_DESC = new TField("", TType.BOOL, (short) 7);

	// Tracks which primitive fields have been set
	private BitSet presenceBits = new BitSet(6);

	/**
	 * The index of each field's presence bit is fixed: 0 key, 1 type, 2 clear, 3 intValue, 4
	 * longValue, 5 boolValue.
	 */
	public int key;

	public int type;

	public boolean clear;

	public int intValue;

	public long longValue;

	public String stringValue;

	public boolean boolValue;

	/**
	 * Compares field by field in id order and returns false at the first mismatch, either in
	 * presence or in value.
	 */
	public boolean isEqualTo(OnlineConfigItem other) {
		if (other == null) {
			return false;
		}
		boolean presenceCheck;
		boolean existsTarget;
		boolean existsOther;
		existsTarget = hasKey();
		existsOther = other.hasKey();
		// True when exactly one side has the field; that mismatch alone makes the items unequal,
		// even if the stored values agree.
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		// Values are compared only when both sides have the field, so two items that both lack key
		// are equal whatever their key fields hold.
		if (existsTarget) {
			if (key != other.key) {
				return false;
			}
		}
		existsTarget = hasType();
		existsOther = other.hasType();
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		if (existsTarget) {
			if (type != other.type) {
				return false;
			}
		}
		existsTarget = hasClear();
		existsOther = other.hasClear();
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		if (existsTarget) {
			if (clear != other.clear) {
				return false;
			}
		}
		existsTarget = hasIntValue();
		existsOther = other.hasIntValue();
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		if (existsTarget) {
			if (intValue != other.intValue) {
				return false;
			}
		}
		existsTarget = hasLongValue();
		existsOther = other.hasLongValue();
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		if (existsTarget) {
			if (longValue != other.longValue) {
				return false;
			}
		}
		existsTarget = hasStringValue();
		existsOther = other.hasStringValue();
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		if (existsTarget) {
			// hasStringValue guarantees a non-null receiver here, and the presence check above
			// guarantees that other's string is non-null too.
			if (!stringValue.equals(other.stringValue)) {
				return false;
			}
		}
		existsTarget = hasBoolValue();
		existsOther = other.hasBoolValue();
		presenceCheck = ((existsTarget || existsOther) && !(existsTarget && existsOther));
		if (presenceCheck) {
			return false;
		}
		if (existsTarget) {
			if (boolValue != other.boolValue) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Orders by presence and then by value for each field in id order, and the first field that
	 * differs decides the result.
	 */
	public int compareFields(OnlineConfigItem other) {
		int lastComparison;
		Class thisClass;
		Class otherClass;
		thisClass = OnlineConfigItem.class;
		// A null argument throws NullPointerException here, and an instance of a subclass is
		// ordered by class name instead of by its fields.
		otherClass = other.getClass();
		if (!thisClass.equals(otherClass)) {
			return thisClass.getName().compareTo(otherClass.getName());
		}
		// Absent sorts before present, because Boolean false orders below true: if only other has
		// key, Boolean.FALSE.compareTo(true) gives -1 and the method returns at once.
		lastComparison = (Boolean.valueOf(hasKey())).compareTo(other.hasKey());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasKey()) {
			lastComparison = TBaseHelper.compareTo(key, other.key);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = (Boolean.valueOf(hasType())).compareTo(other.hasType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasType()) {
			lastComparison = TBaseHelper.compareTo(type, other.type);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = (Boolean.valueOf(hasClear())).compareTo(other.hasClear());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasClear()) {
			lastComparison = TBaseHelper.compareTo(clear, other.clear);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = (Boolean.valueOf(hasIntValue())).compareTo(other.hasIntValue());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasIntValue()) {
			lastComparison = TBaseHelper.compareTo(intValue, other.intValue);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = (Boolean.valueOf(hasLongValue())).compareTo(other.hasLongValue());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasLongValue()) {
			lastComparison = TBaseHelper.compareTo(longValue, other.longValue);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = (Boolean.valueOf(hasStringValue())).compareTo(other.hasStringValue());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasStringValue()) {
			lastComparison = TBaseHelper.compareTo(stringValue, other.stringValue);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = (Boolean.valueOf(hasBoolValue())).compareTo(other.hasBoolValue());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasBoolValue()) {
			lastComparison = TBaseHelper.compareTo(boolValue, other.boolValue);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.readStructBegin();
		while (true) {
			// Reads fields until the STOP marker; fields may arrive in any order, and the last
			// occurrence of a repeated id wins.
			__field = iprot.readFieldBegin();
			if (__field.type == TType.STOP) {
				break;
			}
			switch (__field.id) {
			case 1:
				// A known id that arrives with an unexpected wire type is skipped, not read, so
				// that field keeps its previous value and presence.
				if (__field.type == TType.I32) {
					key = iprot.readI32();
					setHasKey(true);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == TType.I32) {
					type = iprot.readI32();
					setHasType(true);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == TType.BOOL) {
					clear = iprot.readBool();
					setHasClear(true);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 4:
				if (__field.type == TType.I32) {
					intValue = iprot.readI32();
					setHasIntValue(true);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 5:
				if (__field.type == TType.I64) {
					longValue = iprot.readI64();
					setHasLongValue(true);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 6:
				if (__field.type == TType.STRING) {
					// No bit is set here, because a non-null stringValue is itself the presence
					// mark.
					stringValue = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 7:
				if (__field.type == TType.BOOL) {
					boolValue = iprot.readBool();
					setHasBoolValue(true);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			default:
				// Unknown ids are skipped whole, so a stream that carries extra fields still
				// parses.
				TProtocolUtil.skip(iprot, __field.type);
				break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// Presence bits are only ever set during read, so reading into an item that was already
		// used keeps any fields the stream omits.
		validate();
	}

	/**
	 * Emits only present fields, in id order, followed by the STOP marker that read waits for.
	 */
	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (hasKey()) {
			oprot.writeFieldBegin(KEY_FIELD_DESC);
			oprot.writeI32(key);
			oprot.writeFieldEnd();
		}
		if (hasType()) {
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeI32(type);
			oprot.writeFieldEnd();
		}
		if (hasClear()) {
			oprot.writeFieldBegin(CLEAR_FIELD_DESC);
			oprot.writeBool(clear);
			oprot.writeFieldEnd();
		}
		if (hasIntValue()) {
			oprot.writeFieldBegin(INT_VALUE_FIELD_DESC);
			oprot.writeI32(intValue);
			oprot.writeFieldEnd();
		}
		if (hasLongValue()) {
			oprot.writeFieldBegin(LONG_VALUE_FIELD_DESC);
			oprot.writeI64(longValue);
			oprot.writeFieldEnd();
		}
		// hasStringValue repeats this null test, so a null string is never written and the field
		// is simply left out.
		if (stringValue != null) {
			if (hasStringValue()) {
				oprot.writeFieldBegin(STRING_VALUE_FIELD_DESC);
				oprot.writeString(stringValue);
				oprot.writeFieldEnd();
			}
		}
		if (hasBoolValue()) {
			oprot.writeFieldBegin(BOOL_VALUE_FIELD_DESC);
			oprot.writeBool(boolValue);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Changes only the presence bit and never the value, so after assigning key a caller needs
	 * setHasKey(true) for write and equality to see it.
	 */
	public void setHasKey(boolean val) {
		presenceBits.set(0, val);
	}

	public boolean hasKey() {
		return presenceBits.get(0);
	}

	/**
	 * Returns the stored value even when the field is absent, which is 0 for a freshly created
	 * item, so callers should check hasKey first.
	 */
	public int getKey() {
		return this.key;
	}

	public void setHasType(boolean val) {
		presenceBits.set(1, val);
	}

	public boolean hasType() {
		return presenceBits.get(1);
	}

	public int getType() {
		return this.type;
	}

	public void setHasClear(boolean val) {
		presenceBits.set(2, val);
	}

	public boolean hasClear() {
		return presenceBits.get(2);
	}

	public void setHasIntValue(boolean val) {
		presenceBits.set(3, val);
	}

	public boolean hasIntValue() {
		return presenceBits.get(3);
	}

	public int getIntValue() {
		return this.intValue;
	}

	public void setHasLongValue(boolean val) {
		presenceBits.set(4, val);
	}

	public boolean hasLongValue() {
		return presenceBits.get(4);
	}

	public long getLongValue() {
		return this.longValue;
	}

	/**
	 * Setting stringValue to null is the only way to mark it absent, since it has no presence bit.
	 */
	public boolean hasStringValue() {
		return stringValue != null;
	}

	public String getStringValue() {
		return this.stringValue;
	}

	public void setHasBoolValue(boolean val) {
		presenceBits.set(5, val);
	}

	public boolean hasBoolValue() {
		return presenceBits.get(5);
	}

	public boolean getBoolValue() {
		return this.boolValue;
	}

	public void validate() {
	}

	/**
	 * Throws ClassCastException if other is not an OnlineConfigItem.
	 */
	@Override
	public int compareTo(Object other) {
		return compareFields((OnlineConfigItem) other);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof OnlineConfigItem) {
			return this.isEqualTo((OnlineConfigItem) that);
		}
		return false;
	}

	/**
	 * A constant keeps hash codes consistent with isEqualTo, which can treat two items with
	 * different stored values as equal when their fields are absent.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public String toString() {
		// Lists only present fields; for example, key 3 and boolValue true give
		// "OnlineConfigItem(key:3, boolValue:true)".
		StringBuilder result = new StringBuilder(256);
		boolean firstField;
		firstField = true;
		result.append("OnlineConfigItem(");
		if (hasKey()) {
			firstField = false;
			result.append("key:");
			result.append(this.key);
		}
		if (hasType()) {
			// A separator is added only after some earlier field has been printed, so there is
			// never a leading comma.
			if (!firstField) {
				result.append(", ");
			}
			firstField = false;
			result.append("type:");
			result.append(this.type);
		}
		if (hasClear()) {
			if (!firstField) {
				result.append(", ");
			}
			firstField = false;
			result.append("clear:");
			result.append(this.clear);
		}
		if (hasIntValue()) {
			if (!firstField) {
				result.append(", ");
			}
			firstField = false;
			result.append("intValue:");
			result.append(this.intValue);
		}
		if (hasLongValue()) {
			if (!firstField) {
				result.append(", ");
			}
			firstField = false;
			result.append("longValue:");
			result.append(this.longValue);
		}
		if (hasStringValue()) {
			if (!firstField) {
				result.append(", ");
			}
			firstField = false;
			result.append("stringValue:");
			if (this.stringValue == null) {
				result.append("null");
			} else {
				result.append(this.stringValue);
			}
		}
		if (hasBoolValue()) {
			if (!firstField) {
				result.append(", ");
			}
			firstField = false;
			result.append("boolValue:");
			result.append(this.boolValue);
		}
		result.append(")");
		return result.toString();
	}
}
