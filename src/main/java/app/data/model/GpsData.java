package app.data.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import java.io.Serializable;
import java.util.BitSet;

public class GpsData implements Serializable, Cloneable, TBase
{
  public Location location;
  public String provider;
  public long period;
  public double accuracy;

  // bit 0: period is set, bit 1: accuracy is set
  private BitSet setFields = new BitSet(2);

  private static final TStruct STRUCT_DESC = new TStruct("GPS");
  /**
   * The type bytes here (struct 12, string 11, i64 10, double 4) must match the type checks in
   * read, or a written field is skipped when read back.
   */
  private static final TField LOCATION_FIELD_DESC = new TField("", (byte) 12, (short) 1);
  private static final TField PROVIDER_FIELD_DESC = new TField("", (byte) 11, (short) 2);
  private static final TField PERIOD_FIELD_DESC = new TField("", (byte) 10, (short) 3);
  private static final TField ACCURACY_FIELD_DESC = new TField("", (byte) 4, (short) 4);

  public GpsData()
  {
  }

  public GpsData setLocation(Location paramLocation)
  {
    this.location = paramLocation;
    return this;
  }

  public boolean isSetLocation()
  {
    return this.location != null;
  }

  public GpsData setProvider(String paramString)
  {
    this.provider = paramString;
    return this;
  }

  public boolean isSetProvider()
  {
    return this.provider != null;
  }

  public GpsData setPeriod(long paramLong)
  {
    this.period = paramLong;
    setPeriodIsSet(true);
    return this;
  }

  public boolean isSetPeriod()
  {
    return this.setFields.get(0);
  }

  /**
   * Clearing the flag leaves the old value in the field. It is simply no longer compared or
   * written.
   */
  public void setPeriodIsSet(boolean paramBoolean)
  {
    this.setFields.set(0, paramBoolean);
  }

  public GpsData setAccuracy(double paramDouble)
  {
    this.accuracy = paramDouble;
    setAccuracyIsSet(true);
    return this;
  }

  public boolean isSetAccuracy()
  {
    return this.setFields.get(1);
  }

  public void setAccuracyIsSet(boolean paramBoolean)
  {
    this.setFields.set(1, paramBoolean);
  }

  /**
   * A field set on only one side makes the objects unequal. Accuracy is compared with !=, so a NaN
   * accuracy never equals anything, including itself.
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
   * Unset fields sort before set ones, and fields are compared in id order. A null argument throws
   * from getClass.
   */
  public int compareTo(GpsData other)
  {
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
  public int compareTo(Object paramObject)
  {
    // A non-GpsData argument throws ClassCastException here.
    return compareTo((GpsData) paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if (paramObject instanceof GpsData) {
      return equals((GpsData) paramObject);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals for any field values, but every instance falls
    // into the same hash bucket.
    return 0;
  }

  @Override
  public void read(TProtocol paramtProtocol)
    throws TException
  {
    // Flags already set are not cleared first, so fields missing from the input keep their earlier
    // values on a reused object.
    paramtProtocol.readStructBegin();
    for (;;)
    {
      TField localtField = paramtProtocol.readFieldBegin();
      // Type 0 is the stop marker that ends the struct.
      if (localtField.type == 0)
      {
        break;
      }
      switch (localtField.id)
      {
      case 1: 
        // A known id with an unexpected type is skipped instead of rejected, so the field stays at
        // its earlier value.
        if (localtField.type == 12)
        {
          this.location = new Location();
          this.location.read(paramtProtocol);
        }
        else
        {
          TProtocolUtil.skip(paramtProtocol, localtField.type);
        }
        break;
      case 2: 
        if (localtField.type == 11) {
          this.provider = paramtProtocol.readString();
        } else {
          TProtocolUtil.skip(paramtProtocol, localtField.type);
        }
        break;
      case 3: 
        if (localtField.type == 10)
        {
          this.period = paramtProtocol.readI64();
          setPeriodIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(paramtProtocol, localtField.type);
        }
        break;
      case 4: 
        if (localtField.type == 4)
        {
          this.accuracy = paramtProtocol.readDouble();
          setAccuracyIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(paramtProtocol, localtField.type);
        }
        break;
      // Unknown ids are skipped so that data written with newer fields can still be read.
      default: 
        TProtocolUtil.skip(paramtProtocol, localtField.type);
      }

      paramtProtocol.readFieldEnd();
    }
    paramtProtocol.readStructEnd();

    // This throws if the input had no location field.
    validate();
  }

  @Override
  public void write(TProtocol paramtProtocol)
    throws TException
  {
    // Validating before anything is written means a null location produces no partial output.
    validate();

    paramtProtocol.writeStructBegin(STRUCT_DESC);
    if (this.location != null)
    {
      paramtProtocol.writeFieldBegin(LOCATION_FIELD_DESC);
      this.location.write(paramtProtocol);
      paramtProtocol.writeFieldEnd();
    }
    if ((this.provider != null) &&
      (isSetProvider()))
    {
      paramtProtocol.writeFieldBegin(PROVIDER_FIELD_DESC);
      paramtProtocol.writeString(this.provider);
      paramtProtocol.writeFieldEnd();
    }
    // An unset period or accuracy is left out entirely rather than written as 0.
    if (isSetPeriod())
    {
      paramtProtocol.writeFieldBegin(PERIOD_FIELD_DESC);
      paramtProtocol.writeI64(this.period);
      paramtProtocol.writeFieldEnd();
    }
    if (isSetAccuracy())
    {
      paramtProtocol.writeFieldBegin(ACCURACY_FIELD_DESC);
      paramtProtocol.writeDouble(this.accuracy);
      paramtProtocol.writeFieldEnd();
    }
    paramtProtocol.writeFieldStop();
    paramtProtocol.writeStructEnd();
  }

  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("GPS(");

    localStringBuilder.append("location:");
    // validate calls toString while location is null, so this branch must handle null.
    if (this.location == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.location);
    }
    if (isSetProvider())
    {
      localStringBuilder.append(", ");
      localStringBuilder.append("provider:");
      if (this.provider == null) {
        localStringBuilder.append("null");
      } else {
        localStringBuilder.append(this.provider);
      }
    }
    if (isSetPeriod())
    {
      localStringBuilder.append(", ");
      localStringBuilder.append("period:");
      localStringBuilder.append(this.period);
    }
    if (isSetAccuracy())
    {
      localStringBuilder.append(", ");
      localStringBuilder.append("accuracy:");
      localStringBuilder.append(this.accuracy);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }

  public void validate()
    throws TProtocolException
  {
    if (this.location == null) {
      throw new TProtocolException("Required field 'location' was not present! Struct: " + toString());
    }
  }

}
