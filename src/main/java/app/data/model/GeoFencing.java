/*
 * Holds one fence record (id, name, app id, package name, creation time, fence type, coordinate
 * system, plus an optional circle center and radius and an optional list of polygon vertices) and
 * converts it to and from the Thrift wire format. read walks incoming fields by numeric id, fills
 * the public fields, then checks that appId and createTime arrived and calls validate for the
 * required reference fields. write calls validate first and then emits fields in ascending id
 * order. Reference fields count as present when non-null, while the three primitive fields record
 * presence in issetBitfield, which their setters and read turn on; equality, ordering, write and
 * toString all consult these presence checks.
 */
package app.data.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
  * 地理围栏对象
*/
public class GeoFencing implements Serializable, Cloneable, TBase {
    /**
     * Struct descriptor handed to writeStructBegin; only write uses it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GeoFencing");

    /**
     * Each descriptor pairs a wire type with a field id; write emits them, and the switch in read
     * must use the same ids and types, or read will skip the field as unknown or mistyped.
     */
    private static final TField ID_FIELD_DESC = new TField("", TType.STRING, (short) 1);

    //围栏名称
    private static final TField NAME_FIELD_DESC = new TField("", TType.STRING, (short) 2);

    //AppId
    private static final TField APP_ID_FIELD_DESC = new TField("", TType.I64, (short) 3);

    //围栏包含的包名
    private static final TField PACKAGE_NAME_FIELD_DESC = new TField("", TType.STRING, (short) 4);

    //创建时间
    private static final TField CREATE_TIME_FIELD_DESC = new TField("", TType.I64, (short) 5);

    //围栏类型
    private static final TField TYPE_FIELD_DESC = new TField("", TType.I32, (short) 6);

    //如果是圆形围栏，地理位置点
    private static final TField CIRCLE_CENTER_FIELD_DESC = new TField("", TType.STRUCT, (short) 7);

    //如果是圆形围栏，围栏半径
    private static final TField CIRCLE_RADIUS_FIELD_DESC = new TField("", TType.DOUBLE, (short) 9);

    //如果是多边形围栏，围栏多边形各顶点
    private static final TField POLYGON_POINTS_FIELD_DESC = new TField("", TType.LIST, (short) 10);

    //坐标系
    private static final TField COORDINATE_PROVIDER_FIELD_DESC = new TField("", TType.I32, (short) 11);

    /**
      * 围栏识别ID
    */
    public String id; // required
    /**
      * 围栏名称
    */
    public String name; // required
    /**
      * AppId
    */
    public long appId; // required
    /**
      * 围栏包含的包名
    */
    public String packageName; // required
    /**
      * 创建时间
    */
    public long createTime; // required
    /**
      * 围栏类型
    */
    public FenceType type; // required
    /**
      * 如果是圆形围栏，地理位置点
    */
    public Location circleCenter; // optional
    /**
      * 如果是圆形围栏，围栏半径
    */
    public double circleRadius; // optional
    /**
      * 如果是多边形围栏，围栏多边形各顶点
    */
    public List<Location> polygonPoints; // optional
    /**
      * 坐标系
    */
    public CoordinateProvider coordinateProvider; // required

    /**
     * Returns the stored value even when the appId bit is clear, in which case it is 0 from
     * default initialisation.
     */
    public long getAppId() {
        return appId;
    }

    /**
     * 如果是圆形围栏，围栏半径
     */
    public GeoFencing setCircleRadius(double circleRadius) {
        // Marking bit 2 is what makes write emit field 9 and makes equality, ordering and toString
        // consider the radius; assigning the public field directly does not set the bit, so a
        // radius stored that way is not written.
        this.circleRadius = circleRadius;
        setCircleRadiusIsSet(true);
        return this;
    }

    /**
     * AppId
     */
    public GeoFencing setAppId(long appId) {
        // Sets bit 0 so isSetAppId is true; read uses the same bit to reject input that lacks
        // field 3.
        this.appId = appId;
        setAppIdIsSet(true);
        return this;
    }

    /**
     * 坐标系
     */
    public GeoFencing setCoordinateProvider(CoordinateProvider coordinateProvider) {
        // No presence bit here: a non-null value counts as set, so passing null clears the field
        // and validate, and therefore write, will throw.
        this.coordinateProvider = coordinateProvider;
        return this;
    }

    /**
     * 围栏类型
     */
    public GeoFencing setType(FenceType type) {
        // Null makes isSetType false and causes validate, and so write, to throw.
        this.type = type;
        return this;
    }

    /**
     * 如果是圆形围栏，地理位置点
     */
    public GeoFencing setCircleCenter(Location circleCenter) {
        // Optional field: null means no center, and write then omits field 7.
        this.circleCenter = circleCenter;
        return this;
    }

    /**
     * 围栏识别ID
     */
    public GeoFencing setId(String id) {
        // Required by validate, so write throws while id is null.
        this.id = id;
        return this;
    }

    /**
     * 如果是多边形围栏，围栏多边形各顶点
     */
    public GeoFencing setPolygonPoints(List<Location> polygonPoints) {
        // Stores the caller's list reference itself, so later changes to that list show up in
        // write and in comparisons.
        this.polygonPoints = polygonPoints;
        return this;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Fields are consumed until a STOP field arrives; arrival order does not matter because
        // each is dispatched by its id. The instance is not cleared first, so reading into a used
        // object keeps old values, set bits included, for any field the input lacks.
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            // Each case checks the declared wire type before reading; a known id with the wrong
            // type is handled like an unknown one.
            switch (schemeField.id) {
                case 1: // ID
                    if (schemeField.type == TType.STRING) {
                        this.id = iprot.readString();
                    } else { 
                        // A mismatched type byte is passed to TProtocolUtil.skip instead of being
                        // read, so the field keeps its prior value.
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // APP_ID
                    if (schemeField.type == TType.I64) {
                        this.appId = iprot.readI64();
                        // The bit must be marked here, otherwise the check after the loop would
                        // reject the struct even though the value arrived.
                        setAppIdIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // PACKAGE_NAME
                    if (schemeField.type == TType.STRING) {
                        this.packageName = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // CREATE_TIME
                    if (schemeField.type == TType.I64) {
                        this.createTime = iprot.readI64();
                        setCreateTimeIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // TYPE
                    if (schemeField.type == TType.I32) {
                        // findByValue maps 0 to Circle and 1 to Polygon; any other number, say 2,
                        // gives null, and validate at the end then throws as though the type were
                        // absent.
                        this.type = FenceType.findByValue(iprot.readI32());
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // CIRCLE_CENTER
                    if (schemeField.type == TType.STRUCT) {
                        // A fresh Location fills itself from the same protocol, consuming the
                        // nested struct through its own end.
                        this.circleCenter = new Location();
                        this.circleCenter.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // CIRCLE_RADIUS
                    if (schemeField.type == TType.DOUBLE) {
                        this.circleRadius = iprot.readDouble();
                        // Marks bit 2 so a later write re-emits the radius and comparisons include
                        // it.
                        setCircleRadiusIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // POLYGON_POINTS
                    if (schemeField.type == TType.LIST) {
                        {
                            // The list header carries the element count; the ArrayList is sized
                            // from it and exactly that many Location structs are read before
                            // readListEnd. An empty list still yields a non-null list, so
                            // isSetPolygonPoints becomes true.
                            TList list = iprot.readListBegin();
                            this.polygonPoints = new ArrayList<Location>(list.size);
                            Location element; // required
                            for (int i = 0; i < list.size; ++i)
                            {
                                element = new Location();
                                element.read(iprot);
                                this.polygonPoints.add(element);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // COORDINATE_PROVIDER
                    if (schemeField.type == TType.I32) {
                        // If CoordinateProvider.findByValue yields null for the number read,
                        // validate rejects the struct at the end.
                        this.coordinateProvider = CoordinateProvider.findByValue(iprot.readI32());
                    } else { 
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Any id not listed, for example 8 or 12, is skipped whole.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            // readFieldEnd runs after every field, read or skipped, to keep the protocol in step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // check for required fields of primitive type, which can't be checked in the validate method
        if (!isSetAppId()) {
            // toString in the message shows whatever fields were read before the failure.
            throw new TProtocolException("Required field 'appId' was not found in serialized data! Struct: " + toString());
        }
        if (!isSetCreateTime()) {
            throw new TProtocolException("Required field 'createTime' was not found in serialized data! Struct: " + toString());
        }
        // validate covers the required reference fields, which need no bits because null marks
        // them absent.
        validate();
    }

    /**
     * Bit 0 belongs to appId; indices must stay distinct from createTime (1) and circleRadius (2),
     * which share the same BitSet.
     */
    public void setAppIdIsSet(boolean value) {
        issetBitfield.set(0, value);
    }

    /**
     * Compares field by field and returns false at the first difference: a field set on one side
     * only counts as a difference, and a field unset on both sides is ignored. appId and
     * createTime are always treated as present, so their values are compared whatever their bits
     * say.
     */
    public boolean isEqualTo(GeoFencing that) {
        if (that == null)
            return false;

        boolean this_present_id = true && this.isSetId();
        boolean that_present_id = true && that.isSetId();
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            if (!this.id.equals(that.id))
                return false;
        }

        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            if (!this.name.equals(that.name))
                return false;
        }

        boolean this_present_appId = true;
        boolean that_present_appId = true;
        if (this_present_appId || that_present_appId) {
            if (!(this_present_appId && that_present_appId))
                return false;
            if (this.appId != that.appId)
                return false;
        }

        boolean this_present_packageName = true && this.isSetPackageName();
        boolean that_present_packageName = true && that.isSetPackageName();
        if (this_present_packageName || that_present_packageName) {
            if (!(this_present_packageName && that_present_packageName))
                return false;
            if (!this.packageName.equals(that.packageName))
                return false;
        }

        boolean this_present_createTime = true;
        boolean that_present_createTime = true;
        if (this_present_createTime || that_present_createTime) {
            if (!(this_present_createTime && that_present_createTime))
                return false;
            if (this.createTime != that.createTime)
                return false;
        }

        boolean this_present_type = true && this.isSetType();
        boolean that_present_type = true && that.isSetType();
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (!this.type.equals(that.type))
                return false;
        }

        boolean this_present_circleCenter = true && this.isSetCircleCenter();
        boolean that_present_circleCenter = true && that.isSetCircleCenter();
        if (this_present_circleCenter || that_present_circleCenter) {
            if (!(this_present_circleCenter && that_present_circleCenter))
                return false;
            // Centers are compared through Location.isEqualTo rather than equals.
            if (!this.circleCenter.isEqualTo(that.circleCenter))
                return false;
        }

        boolean this_present_circleRadius = true && this.isSetCircleRadius();
        boolean that_present_circleRadius = true && that.isSetCircleRadius();
        if (this_present_circleRadius || that_present_circleRadius) {
            if (!(this_present_circleRadius && that_present_circleRadius))
                return false;
            // Primitive != is used, so a NaN radius never matches itself and 0.0 matches -0.0.
            if (this.circleRadius != that.circleRadius)
                return false;
        }

        boolean this_present_polygonPoints = true && this.isSetPolygonPoints();
        boolean that_present_polygonPoints = true && that.isSetPolygonPoints();
        if (this_present_polygonPoints || that_present_polygonPoints) {
            if (!(this_present_polygonPoints && that_present_polygonPoints))
                return false;
            // List.equals compares elements pairwise in order using each Location's equals.
            if (!this.polygonPoints.equals(that.polygonPoints))
                return false;
        }

        boolean this_present_coordinateProvider = true && this.isSetCoordinateProvider();
        boolean that_present_coordinateProvider = true && that.isSetCoordinateProvider();
        if (this_present_coordinateProvider || that_present_coordinateProvider) {
            if (!(this_present_coordinateProvider && that_present_coordinateProvider))
                return false;
            if (!this.coordinateProvider.equals(that.coordinateProvider))
                return false;
        }

        return true;
    }

    /**
     * Orders by fields in id order; for each, an unset value sorts before a set one because
     * Boolean false precedes true. For example, if this has an id and that has none, the result is
     * positive at once. Values are compared only when both sides are set, and the first nonzero
     * result wins. An argument of another runtime class is ordered by class name before any field
     * is looked at.
     */
    public int compareToItem(GeoFencing that) {
        if (!GeoFencing.class.equals(that.getClass())) {
            return GeoFencing.class.getName().compareTo(that.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetId()).compareTo(that.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, that.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(that.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, that.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike isEqualTo, appId is ordered by its bit first, so equal appId values with
        // different bits compare nonzero.
        lastComparison = Boolean.valueOf(isSetAppId()).compareTo(that.isSetAppId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppId()) {
            lastComparison = TBaseHelper.compareTo(this.appId, that.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackageName()).compareTo(that.isSetPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageName()) {
            lastComparison = TBaseHelper.compareTo(this.packageName, that.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(that.isSetCreateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            lastComparison = TBaseHelper.compareTo(this.createTime, that.createTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(that.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, that.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCircleCenter()).compareTo(that.isSetCircleCenter());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCircleCenter()) {
            lastComparison = TBaseHelper.compareTo(this.circleCenter, that.circleCenter);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCircleRadius()).compareTo(that.isSetCircleRadius());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCircleRadius()) {
            lastComparison = TBaseHelper.compareTo(this.circleRadius, that.circleRadius);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPolygonPoints()).compareTo(that.isSetPolygonPoints());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPolygonPoints()) {
            lastComparison = TBaseHelper.compareTo(this.polygonPoints, that.polygonPoints);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCoordinateProvider()).compareTo(that.isSetCoordinateProvider());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCoordinateProvider()) {
            lastComparison = TBaseHelper.compareTo(this.coordinateProvider, that.coordinateProvider);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field ties.
        return 0;
    }

    /**
      * 创建时间
    */
    public GeoFencing setCreateTime(long createTime) {
        // Sets bit 1, which read requires after parsing and which ordering consults.
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Validation runs before anything is written, so a missing required reference field throws
        // without emitting a partial struct.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        // appId and createTime are written whatever their bits say, so an unset value goes out as
        // its stored default of 0.
        oprot.writeFieldBegin(APP_ID_FIELD_DESC);
        oprot.writeI64(this.appId);
        oprot.writeFieldEnd();
        if (this.packageName != null) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
        oprot.writeI64(this.createTime);
        oprot.writeFieldEnd();
        if (this.type != null) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type.getValue());
            oprot.writeFieldEnd();
        }
        if (this.circleCenter != null) {
            if (isSetCircleCenter()) {
                oprot.writeFieldBegin(CIRCLE_CENTER_FIELD_DESC);
                this.circleCenter.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        // Written by bit rather than by value, so a radius of 0.0 set through setCircleRadius is
        // still sent.
        if (isSetCircleRadius()) {
            oprot.writeFieldBegin(CIRCLE_RADIUS_FIELD_DESC);
            oprot.writeDouble(this.circleRadius);
            oprot.writeFieldEnd();
        }
        if (this.polygonPoints != null) {
            if (isSetPolygonPoints()) {
                oprot.writeFieldBegin(POLYGON_POINTS_FIELD_DESC);
                {
                    // The header count comes from size() before the loop, so it matches the number
                    // of Location structs written after it.
                    oprot.writeListBegin(new TList(TType.STRUCT, this.polygonPoints.size()));
                    for (Location point : this.polygonPoints)
                    {
                        point.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
        }
        if (this.coordinateProvider != null) {
            oprot.writeFieldBegin(COORDINATE_PROVIDER_FIELD_DESC);
            oprot.writeI32(this.coordinateProvider.getValue());
            oprot.writeFieldEnd();
        }
        // The stop marker is what ends the loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Bit 1 belongs to createTime.
     */
    public void setCreateTimeIsSet(boolean value) {
        issetBitfield.set(1, value);
    }

    /**
      * 围栏名称
    */
    public GeoFencing setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Bit 2 belongs to circleRadius, the only optional primitive.
     */
    public void setCircleRadiusIsSet(boolean value) {
        issetBitfield.set(2, value);
    }

    /**
     * Presence of reference fields is simply non-null; there is no separate flag to clear.
     */
    public boolean isSetId() {
        return this.id != null;
    }

    /**
      * 围栏包含的包名
    */
    public GeoFencing setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    public String getName() {
        return this.name;
    }

    public boolean isSetAppId() {
        return issetBitfield.get(0);
    }

    public String getPackageName() {
        return this.packageName;
    }

    public boolean isSetPackageName() {
        return this.packageName != null;
    }

    public boolean isSetCreateTime() {
        return issetBitfield.get(1);
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    public FenceType getType() {
        return this.type;
    }

    /**
      * 如果是圆形围栏，地理位置点
      */
    public Location getCircleCenter() {
        return this.circleCenter;
    }

    public boolean isSetCircleCenter() {
        return this.circleCenter != null;
    }

    public double getCircleRadius() {
        return this.circleRadius;
    }

    /**
      * 如果是多边形围栏，围栏多边形各顶点
      */
    public List<Location> getPolygonPoints() {
        return this.polygonPoints;
    }

    public boolean isSetCircleRadius() {
        return issetBitfield.get(2);
    }

    public boolean isSetPolygonPoints() {
        return this.polygonPoints != null;
    }

    public CoordinateProvider getCoordinateProvider() {
        return this.coordinateProvider;
    }

    public boolean isSetCoordinateProvider() {
        return this.coordinateProvider != null;
    }

    /**
     * Checks only the five reference fields id, name, packageName, type and coordinateProvider;
     * the primitive required fields are checked in read, and the circle and polygon fields are not
     * checked whatever the type.
     */
    public void validate() throws TProtocolException {
        // check for required fields
        if (id == null) {
            throw new TProtocolException( "Required field 'id' was not present! Struct: " + toString());
        }
        if (name == null) {
            throw new TProtocolException( "Required field 'name' was not present! Struct: " + toString());
        }
        if (packageName == null) {
            throw new TProtocolException( "Required field 'packageName' was not present! Struct: " + toString());
        }
        if (type == null) {
            throw new TProtocolException( "Required field 'type' was not present! Struct: " + toString());
        }
        if (coordinateProvider == null) {
            throw new TProtocolException( "Required field 'coordinateProvider' was not present! Struct: " + toString());
        }
    }

    @Override
    public int compareTo(Object other) {
        // The cast is unchecked, so a non-GeoFencing argument throws ClassCastException and null
        // throws NullPointerException inside compareToItem.
        return compareToItem((GeoFencing) other);
    }

    // tracks which primitive fields are set: appId, createTime, circleRadius
    private BitSet issetBitfield = new BitSet(3);

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Any GeoFencing, subclass included, goes to isEqualTo; other types are never equal.
        if (obj instanceof GeoFencing) {
            return isEqualTo((GeoFencing)obj);
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps it consistent with equals
        // whatever fields differ.
        return 0;
    }

    @Override
    public String toString() {
        // Required fields are always printed, with null shown literally; circleCenter,
        // circleRadius and polygonPoints appear only when their presence checks pass, so a record
        // without polygon points prints no polygonPoints entry at all.
        StringBuilder sb = new StringBuilder("GeoFencing(");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("appId:");
        sb.append(this.appId);
        sb.append(", ");
        sb.append("packageName:");
        if (this.packageName == null) {
            sb.append("null");
        } else {
            sb.append(this.packageName);
        }
        sb.append(", ");
        sb.append("createTime:");
        sb.append(this.createTime);
        sb.append(", ");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }
        if (isSetCircleCenter()) {
            sb.append(", ");
            sb.append("circleCenter:");
            if (this.circleCenter == null) {
                sb.append("null");
            } else {
                sb.append(this.circleCenter);
            }
        }
        if (isSetCircleRadius()) {
            sb.append(", ");
            sb.append("circleRadius:");
            sb.append(this.circleRadius);
        }
        if (isSetPolygonPoints()) {
            sb.append(", ");
            sb.append("polygonPoints:");
            if (this.polygonPoints == null) {
                sb.append("null");
            } else {
                sb.append(this.polygonPoints);
            }
        }
        sb.append(", ");
        sb.append("coordinateProvider:");
        if (this.coordinateProvider == null) {
            sb.append("null");
        } else {
            sb.append(this.coordinateProvider);
        }
        return sb.append(")").toString();
    }
}
