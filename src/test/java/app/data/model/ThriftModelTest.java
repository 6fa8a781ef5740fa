/*
 * Checks the Thrift model classes the push client sends over the wire. Fully filled sample structs
 * must survive a binary and a compact round trip unchanged, a difference buried in a nested struct
 * must break equality, a missing required field must be rejected on write and on read, and unknown
 * or mistyped fields must be skipped on read. The builders take one varying argument, so two
 * samples differ only deep inside. The last test writes raw protocol calls by hand to build input
 * that the generated writers don't produce.
 */
package app.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Supplier;
import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class ThriftModelTest {
    // Both wire formats are exercised because each encodes field headers and integers its own way;
    // every round trip and every read check loops over the two.
    private static final TProtocolFactory[] PROTOCOLS = {new TBinaryProtocol.Factory(), new TCompactProtocol.Factory()};

    // Writes with each protocol, reads into a fresh instance and checks that nothing was lost.
    private static <T extends TBase> void roundTrip(T in, Supplier<T> fresh) throws TException {
        for (TProtocolFactory f : PROTOCOLS) {
            T out = fresh.get();
            // A new instance from fresh for each protocol means no field left by the previous pass
            // can hide one that was lost.
            new TDeserializer(f).deserialize(out, new TSerializer(f).serialize(in));
            assertEquals(in, out);
            // compareTo and toString are checked as well as equals, since each of these generated
            // methods walks the fields on its own.
            assertEquals(0, in.compareTo(out));
            assertEquals(in.toString(), out.toString());
        }
    }

    private static Target target(String token) {
        Target t = new Target();
        t.userId = "user1";
        // Marks channelId present without assigning it, so its default value is written and must
        // come back with the flag still set for equality to hold.
        t.setChannelIdSet(true);
        t.isPreview = true;
        t.setIsPreviewSet(true);
        t.token = token;
        return t;
    }

    private static PushMessage pushMessage(String token) {
        // The setters return the struct, so they chain; messageTs is flagged present without a
        // value, the same way channelId is in target.
        PushMetaInfo meta = new PushMetaInfo().setId("meta1").setNotifyType(2);
        meta.setMessageTsSet(true);
        meta.putExtra("sound", "on");
        PushMessage m = new PushMessage();
        m.destination = target(token);
        m.id = "msg1";
        m.appId = "1000";
        m.payload = "hello";
        // createAt is assigned by field access, so its presence flag is raised separately; without
        // it the field would not travel.
        m.createAt = 1700000000000L;
        m.setCreateAtSet(true);
        m.setIsOnlineSet(true);
        m.metaInfo = meta;
        m.deviceId = "dev1";
        return m;
    }

    private static PushAckMessage ack(String token) {
        PushAckMessage a = new PushAckMessage().setId("ack1").setAppId("1000").setMessageTs(42L)
                .setDeviceStatus((short) 3).setTopic("news");
        a.target = target("t");
        // The ack nests a whole PushMessage, so the varying token sits two struct levels below the
        // ack.
        a.request = pushMessage(token);
        a.isOnline = true;
        a.setIsOnlineSet(true);
        // Copied into a HashMap so the field holds a modifiable map rather than the singleton
        // view.
        a.extra = new HashMap<>(Collections.singletonMap("k", "v"));
        return a;
    }

    // lat only sets the circle centre, so fence(1) and fence(2) differ solely inside a nested
    // Location.
    private static GeoFencing fence(double lat) {
        return new GeoFencing().setId("f1").setName("home").setAppId(7L).setPackageName("app.pkg")
                .setCreateTime(123L).setType(FenceType.Polygon).setCoordinateProvider(CoordinateProvider.GCJ02)
                .setCircleCenter(new Location().setLongitude(116.4).setLatitude(lat)).setCircleRadius(50.5)
                .setPolygonPoints(Arrays.asList(new Location().setLongitude(1).setLatitude(2),
                        new Location().setLongitude(3).setLatitude(4)));
    }

    // lat only varies the GPS location; the second WifiInfo has no ssid, so a list element with an
    // unset field is round-tripped too.
    private static LocationInfo locationInfo(double lat) {
        GpsData gps = new GpsData().setLocation(new Location().setLongitude(10.5).setLatitude(lat))
                .setProvider("gps").setPeriod(60L).setAccuracy(3.5);
        return new LocationInfo().setGps(gps)
                .setWifiList(Arrays.asList(new WifiInfo().setMacAddress("aa:bb").setSignalStrength(-40).setSsid("home"),
                        new WifiInfo().setMacAddress("cc:dd").setSignalStrength(-70)))
                .setCellList(Collections.singletonList(new CellInfo().setId(4711).setSignalStrength(-90)));
    }

    @Test
    public void pushMessageRoundTrips() throws TException {
        roundTrip(pushMessage("tok"), PushMessage::new);
    }

    @Test
    public void pushAckRoundTrips() throws TException {
        roundTrip(ack("tok"), PushAckMessage::new);
    }

    @Test
    public void geoFenceRoundTrips() throws TException {
        roundTrip(fence(39.9), GeoFencing::new);
    }

    @Test
    public void locationReportRoundTrips() throws TException {
        roundTrip(locationInfo(20.25), LocationInfo::new);
    }

    @Test
    public void configBundleRoundTrips() throws TException {
        OnlineConfigItem a = new OnlineConfigItem();
        a.key = 1;
        // key is a primitive set by field access, so setHasKey marks it present; b carries
        // longValue where a carries stringValue.
        a.setHasKey(true);
        a.stringValue = "on";
        OnlineConfigItem b = new OnlineConfigItem();
        b.key = 2;
        b.setHasKey(true);
        // 1L << 40 is 1099511627776, far beyond the int range, so the value only survives if it is
        // written as a full 64-bit long.
        b.longValue = 1L << 40;
        b.setHasLongValue(true);
        NormalConfig c = new NormalConfig();
        c.version = 3;
        c.setVersionSet(true);
        c.configItems = Arrays.asList(a, b);
        // The enum value travels as its integer and is mapped back to the constant on read.
        c.type = ConfigType.Package;
        roundTrip(c, NormalConfig::new);
    }

    // A difference inside a nested struct reaches the outer equality.
    @Test
    public void nestedDifferencesMakeUnequal() {
        // Each pair differs in one leaf only: the target token, the token in the ack's nested
        // request, a fence centre latitude, and a GPS latitude.
        assertNotEquals(pushMessage("a"), pushMessage("b"));
        assertNotEquals(ack("a"), ack("b"));
        assertNotEquals(fence(1), fence(2));
        assertNotEquals(locationInfo(1), locationInfo(2));
    }

    @Test
    public void missingRequiredFieldFailsOnWrite() {
        PushMessage noPayload = pushMessage("t");
        noPayload.payload = null;
        PushMessage badTarget = pushMessage("t");
        // Only the nested Target loses userId, so the exception has to come from validating the
        // inner struct during the outer write.
        badTarget.destination.userId = null;
        NormalConfig noItems = new NormalConfig();
        // noItems carries just a flagged version, leaving configItems unset.
        noItems.setVersionSet(true);
        // The ack and fence setters return the struct, so one required field can be nulled inline;
        // the bare GpsData and WifiInfo each set a single field.
        TBase[] invalid = {noPayload, badTarget, ack("t").setAppId(null), fence(1).setCoordinateProvider(null),
                new GpsData().setProvider("gps"), new WifiInfo().setSignalStrength(1), noItems};
        for (TBase s : invalid) {
            // A TSerializer built without a factory uses the binary protocol; the struct's
            // toString labels which one failed to throw.
            assertThrows(s.toString(), TProtocolException.class, () -> new TSerializer().serialize(s));
        }
    }

    @Test
    public void missingRequiredFieldFailsOnRead() throws TException {
        Supplier[] readers = {PushMessage::new, PushAckMessage::new, PushMetaInfo::new, Target::new, GeoFencing::new,
                Location::new, GpsData::new, WifiInfo::new, CellInfo::new, NormalConfig::new};
        for (TProtocolFactory f : PROTOCOLS) {
            // An empty LocationInfo serialises to a struct with no fields, so each reader below
            // meets input that lacks everything it requires.
            byte[] empty = new TSerializer(f).serialize(new LocationInfo());
            for (Supplier<TBase> r : readers) {
                TBase s = r.get();
                // The class name labels the assertion, showing which reader accepted the empty
                // struct.
                assertThrows(s.getClass().getName(), TProtocolException.class,
                        () -> new TDeserializer(f).deserialize(s, empty));
            }
        }
    }

    @Test
    public void unknownAndMistypedFieldsAreSkipped() throws TException {
        for (TProtocolFactory f : PROTOCOLS) {
            // Raw fields written by hand give a WifiInfo encoding with unknown ids 99 and 98 and a
            // known id carrying the wrong type.
            TMemoryBuffer buf = new TMemoryBuffer(64);
            TProtocol p = f.getProtocol(buf);
            p.writeStructBegin(new TStruct("Wifi"));
            // The unknown struct field forces a skip over nested content, including the Location's
            // own fields and its stop marker.
            p.writeFieldBegin(new TField("", TType.STRUCT, (short) 99));
            new Location().setLongitude(1).setLatitude(2).write(p);
            p.writeFieldEnd();
            // The unknown list of strings forces a skip element by element.
            p.writeFieldBegin(new TField("", TType.LIST, (short) 98));
            p.writeListBegin(new TList(TType.STRING, 2));
            p.writeString("x");
            p.writeString("y");
            p.writeListEnd();
            p.writeFieldEnd();
            p.writeFieldBegin(new TField("", TType.I32, (short) 3)); // ssid is a string
            p.writeI32(5);
            p.writeFieldEnd();
            // Fields 1 and 2 come after all the junk, so the reader must skip the three earlier
            // fields exactly to reach them.
            p.writeFieldBegin(new TField("", TType.STRING, (short) 1));
            p.writeString("aa:bb");
            p.writeFieldEnd();
            p.writeFieldBegin(new TField("", TType.I32, (short) 2));
            p.writeI32(-60);
            p.writeFieldEnd();
            p.writeFieldStop();
            p.writeStructEnd();

            WifiInfo w = new WifiInfo();
            // A fresh protocol over the same buffer reads back the bytes just written.
            w.read(f.getProtocol(buf));
            assertEquals(new WifiInfo().setMacAddress("aa:bb").setSignalStrength(-60), w);
            // The mistyped field 3 is dropped rather than converted, so ssid stays null.
            assertNull(w.ssid);
        }
    }
}
