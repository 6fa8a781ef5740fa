/*
 * Holds a GPS reading (a required location, an optional provider, and optional period and accuracy
 * values) and reads and writes it through an Apache Thrift protocol as field ids 1 to 4. Location
 * and provider count as present when non-null. Period and accuracy count as present only when
 * their bit in the shared BitSet is on, which their setters and read turn on. equals, compareTo,
 * write and toString all go through these presence checks, so a period never set differs from one
 * set to zero. Both read and write call validate, so a null location fails in both directions.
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

public class GpsData implements Serializable, Cloneable, TBase
{
  /**
   * Required: validate throws when this is null, so write refuses to send a struct without it.
   */
  public Location location;
  public String provider;
  /**
   * Assigning this field directly leaves bit 0 off, and write, equals and toString then ignore the
   * value.
   */
  public long period;
  public double accuracy;

  // bit 0: period is set, bit 1: accuracy is set
  private BitSet setFields = new BitSet(2);

  private static final TStruct STRUCT_DESC = new TStruct("GPS");
  /**
   * The types here must match the type checks in read, or a written field is skipped when read
   * back.
   */
  private static final TField LOCATION_FIELD_DESC = new TField("", TType.STRUCT, (short) 1);
  private static final TField PROVIDER_FIELD_DESC = new TField("", TType.STRING, (short) 2);
  private static final TField PERIOD_FIELD_DESC = new TField("", TType.I64, (short) 3);
  private static final TField ACCURACY_FIELD_DESC = new TField("", TType.DOUBLE, (short) 4);

  public GpsData()
  {
  }

  public GpsData setLocation(Location location)
  {
    this.location = location;
    return this;
  }

  public boolean isSetLocation()
  {
    return this.location != null;
  }

  public GpsData setProvider(String provider)
  {
    this.provider = provider;
    return this;
  }

  public boolean isSetProvider()
  {
    return this.provider != null;
  }

  /**
   * Turns the presence bit on as well, so setPeriod(0) still makes write emit field 3 with value
   * 0.
   */
  public GpsData setPeriod(long period)
  {
    this.period = period;
    setPeriodIsSet(true);
    return this;
  }

  public boolean isSetPeriod()
  {
    return this.setFields.get(0);
  }

  /**
   * Passing false hides the period from write, equals and toString without clearing the stored
   * number.
   */
  public void setPeriodIsSet(boolean value)
  {
    this.setFields.set(0, value);
  }

  public GpsData setAccuracy(double accuracy)
  {
    this.accuracy = accuracy;
    setAccuracyIsSet(true);
    return this;
  }

  public boolean isSetAccuracy()
  {
    return this.setFields.get(1);
  }

  public void setAccuracyIsSet(boolean value)
  {
    this.setFields.set(1, value);
  }

  /**
   * Each field is checked the same way: absent on both sides counts as equal, absent on one side
   * as unequal, and present on both compares the values. Because accuracy uses !=, two NaN
   * accuracies compare unequal.
   */
  public boolean equals(GpsData that)
  {
    if (that == null) {
      return false;
    }
    boolean thisPresentLocation = isSetLocation();
    boolean thatPresentLocation = that.isSetLocation();
    if (thisPresentLocation || thatPresentLocation)
    {
      if (!thisPresentLocation || !thatPresentLocation) {
        return false;
      }
      if (!this.location.equals(that.location)) {
        return false;
      }
    }
    boolean thisPresentProvider = isSetProvider();
    boolean thatPresentProvider = that.isSetProvider();
    if (thisPresentProvider || thatPresentProvider)
    {
      if (!thisPresentProvider || !thatPresentProvider) {
        return false;
      }
      if (!this.provider.equals(that.provider)) {
        return false;
      }
    }
    boolean thisPresentPeriod = isSetPeriod();
    boolean thatPresentPeriod = that.isSetPeriod();
    if (thisPresentPeriod || thatPresentPeriod)
    {
      if (!thisPresentPeriod || !thatPresentPeriod) {
        return false;
      }
      if (this.period != that.period) {
        return false;
      }
    }
    boolean thisPresentAccuracy = isSetAccuracy();
    boolean thatPresentAccuracy = that.isSetAccuracy();
    if (thisPresentAccuracy || thatPresentAccuracy)
    {
      if (!thisPresentAccuracy || !thatPresentAccuracy) {
        return false;
      }
      if (this.accuracy != that.accuracy) {
        return false;
      }
    }
    return true;
  }

  /**
   * Orders field by field in id order, checking presence before value; false sorts before true, so
   * when locations match and only this object lacks a provider, the result is -1.
   */
  public int compareTo(GpsData other)
  {
    // Objects of a different runtime class are ordered by class name before any field is compared.
    if (!GpsData.class.equals(other.getClass())) {
      return GpsData.class.getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.valueOf(isSetLocation()).compareTo(Boolean.valueOf(other.isSetLocation()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocation())
    {
      lastComparison = TBaseHelper.compareTo(this.location, other.location);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProvider()).compareTo(Boolean.valueOf(other.isSetProvider()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProvider())
    {
      lastComparison = TBaseHelper.compareTo(this.provider, other.provider);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPeriod()).compareTo(Boolean.valueOf(other.isSetPeriod()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeriod())
    {
      lastComparison = TBaseHelper.compareTo(this.period, other.period);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccuracy()).compareTo(Boolean.valueOf(other.isSetAccuracy()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccuracy())
    {
      lastComparison = TBaseHelper.compareTo(this.accuracy, other.accuracy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public int compareTo(Object other)
  {
    // The cast throws ClassCastException when given anything other than a GpsData.
    return compareTo((GpsData) other);
  }

  @Override
  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if (that instanceof GpsData) {
      return equals((GpsData) that);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Every instance returns the same value, so objects that equals treats as equal always share a
    // hash.
    return 0;
  }

  @Override
  public void read(TProtocol iprot)
    throws TException
  {
    iprot.readStructBegin();
    // Reads field headers until the STOP marker. A known id with the expected type is stored; a
    // known id with another type, or an unknown id, is skipped so the stream stays aligned.
    for (;;)
    {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP)
      {
        break;
      }
      switch (field.id)
      {
      case 1: 
        if (field.type == TType.STRUCT)
        {
          // Each read builds a new Location, replacing any location held before.
          this.location = new Location();
          this.location.read(iprot);
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == TType.STRING) {
          this.provider = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3: 
        if (field.type == TType.I64)
        {
          this.period = iprot.readI64();
          // Sets the presence bit so a period that was read back is written out again.
          setPeriodIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4: 
        if (field.type == TType.DOUBLE)
        {
          this.accuracy = iprot.readDouble();
          setAccuracyIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        TProtocolUtil.skip(iprot, field.type);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs only after readStructEnd, so the whole struct has been consumed before a missing
    // location throws.
    validate();
  }

  @Override
  public void write(TProtocol oprot)
    throws TException
  {
    // Validating before writeStructBegin means a failure writes nothing, rather than leaving a
    // partial struct in the output.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.location != null)
    {
      oprot.writeFieldBegin(LOCATION_FIELD_DESC);
      this.location.write(oprot);
      oprot.writeFieldEnd();
    }
    if ((this.provider != null) &&
      (isSetProvider()))
    {
      oprot.writeFieldBegin(PROVIDER_FIELD_DESC);
      oprot.writeString(this.provider);
      oprot.writeFieldEnd();
    }
    if (isSetPeriod())
    {
      oprot.writeFieldBegin(PERIOD_FIELD_DESC);
      oprot.writeI64(this.period);
      oprot.writeFieldEnd();
    }
    if (isSetAccuracy())
    {
      oprot.writeFieldBegin(ACCURACY_FIELD_DESC);
      oprot.writeDouble(this.accuracy);
      oprot.writeFieldEnd();
    }
    // Emits the STOP marker that ends the field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString()
  {
    // Location is always printed, even as null; other fields appear only when present, for example
    // GPS(location:..., period:5).
    StringBuilder sb = new StringBuilder("GPS(");

    sb.append("location:");
    if (this.location == null) {
      sb.append("null");
    } else {
      sb.append(this.location);
    }
    if (isSetProvider())
    {
      sb.append(", ");
      sb.append("provider:");
      if (this.provider == null) {
        sb.append("null");
      } else {
        sb.append(this.provider);
      }
    }
    if (isSetPeriod())
    {
      sb.append(", ");
      sb.append("period:");
      sb.append(this.period);
    }
    if (isSetAccuracy())
    {
      sb.append(", ");
      sb.append("accuracy:");
      sb.append(this.accuracy);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only location is checked; the message embeds toString to show the struct's contents.
   */
  public void validate()
    throws TProtocolException
  {
    if (this.location == null) {
      throw new TProtocolException("Required field 'location' was not present! Struct: " + toString());
    }
  }

}
