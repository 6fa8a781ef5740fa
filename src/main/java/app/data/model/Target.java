package app.data.model;

import java.io.Serializable;
import java.util.BitSet;

public class Target implements Serializable, Cloneable, OooOOO.OooO00o.OooO00o.OooO00o {
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooOO0_2 STRUCT_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooOO0_2("Target");
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 CHANNEL_ID_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 10, (short) 1);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 USER_ID_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 11, (short) 2);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 SERVER_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 11, (short) 3);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 RESOURCE_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 11, (short) 4);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 IS_PREVIEW_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 2, (short) 5);
    private static final OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0 TOKEN_FIELD_DESC = new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0O0("", (byte) 11, (short) 7);
    private BitSet issetBits = new BitSet(2);
    public long channelId = 5;
    public String userId;
    public String server = "";
    public String resource = "";
    public boolean isPreview = false;
    public String token;

    @Override
    public void OooO0O0(OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o0_2 oprot) throws OooOOO.OooO00o.OooO00o.OooO0o_2 {
        validate();
        oprot.OooO00o(STRUCT_DESC);
        oprot.OooO00o(CHANNEL_ID_FIELD_DESC);
        oprot.OooO00o(this.channelId);
        oprot.OooO0O0();
        if (this.userId != null) {
            oprot.OooO00o(USER_ID_FIELD_DESC);
            oprot.OooO00o(this.userId);
            oprot.OooO0O0();
        }
        if (this.server != null && isSetServer()) {
            oprot.OooO00o(SERVER_FIELD_DESC);
            oprot.OooO00o(this.server);
            oprot.OooO0O0();
        }
        if (this.resource != null && isSetResource()) {
            oprot.OooO00o(RESOURCE_FIELD_DESC);
            oprot.OooO00o(this.resource);
            oprot.OooO0O0();
        }
        if (isSetIsPreview()) {
            oprot.OooO00o(IS_PREVIEW_FIELD_DESC);
            oprot.OooO00o(this.isPreview);
            oprot.OooO0O0();
        }
        if (this.token != null && isSetToken()) {
            oprot.OooO00o(TOKEN_FIELD_DESC);
            oprot.OooO00o(this.token);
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
                if (!isSetChannelId()) {
                    throw new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o_2("Required field 'channelId' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
            switch (field.OooO0OO) {
                case 1:
                    if (field.OooO0O0 == 10) {
                        this.channelId = iprot.OooOo0();
                        setChannelIdSet(true);
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 2:
                    if (field.OooO0O0 == 11) {
                        this.userId = iprot.OooOo0o();
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 3:
                    if (field.OooO0O0 == 11) {
                        this.server = iprot.OooOo0o();
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 4:
                    if (field.OooO0O0 == 11) {
                        this.resource = iprot.OooOo0o();
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 5:
                    if (field.OooO0O0 == 2) {
                        this.isPreview = iprot.OooOOo0();
                        setIsPreviewSet(true);
                        break;
                    }
                    OooOOO.OooO00o.OooO00o.OooO0oo.OooO0oo_2.OooO00o(iprot, field.OooO0O0);
                    break;
                case 7:
                    if (field.OooO0O0 == 11) {
                        this.token = iprot.OooOo0o();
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

    public boolean isSetChannelId() {
        return this.issetBits.get(0);
    }

    public void setChannelIdSet(boolean value) {
        this.issetBits.set(0, value);
    }

    public boolean isSetUserId() {
        return this.userId != null;
    }

    public boolean isSetServer() {
        return this.server != null;
    }

    public boolean isSetResource() {
        return this.resource != null;
    }

    public boolean isSetIsPreview() {
        return this.issetBits.get(1);
    }

    public void setIsPreviewSet(boolean value) {
        this.issetBits.set(1, value);
    }

    public boolean isSetToken() {
        return this.token != null;
    }

    public void validate() throws OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o_2 {
        if (this.userId == null) {
            throw new OooOOO.OooO00o.OooO00o.OooO0oo.OooO0o_2("Required field 'userId' was not present! Struct: " + toString());
        }
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareWith((Target) otherObj);
    }

    public int compareWith(Target other) {
        if (!Target.class.equals(other.getClass())) {
            return Target.class.getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetChannelId()).compareTo(Boolean.valueOf(other.isSetChannelId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelId()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.channelId, other.channelId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(other.isSetUserId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserId()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.userId, other.userId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServer()).compareTo(Boolean.valueOf(other.isSetServer()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServer()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.server, other.server);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResource()).compareTo(Boolean.valueOf(other.isSetResource()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResource()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.resource, other.resource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPreview()).compareTo(Boolean.valueOf(other.isSetIsPreview()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPreview()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.isPreview, other.isPreview);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(other.isSetToken()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToken()) {
            lastComparison = OooOOO.OooO00o.OooO00o.OooO0O0.OooO00o(this.token, other.token);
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
        if (that instanceof Target) {
            return isEqualTo((Target) that);
        }
        return false;
    }

    public boolean isEqualTo(Target that) {
        if (that == null) {
            return false;
        }
        if (this.channelId != that.channelId) {
            return false;
        }
        boolean this_present_userId = isSetUserId();
        boolean that_present_userId = that.isSetUserId();
        if (this_present_userId || that_present_userId) {
            if (this_present_userId) {
                if (!that_present_userId) {
                    return false;
                }
                if (!this.userId.equals(that.userId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_server = isSetServer();
        boolean that_present_server = that.isSetServer();
        if (this_present_server || that_present_server) {
            if (this_present_server) {
                if (!that_present_server) {
                    return false;
                }
                if (!this.server.equals(that.server)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_resource = isSetResource();
        boolean that_present_resource = that.isSetResource();
        if (this_present_resource || that_present_resource) {
            if (this_present_resource) {
                if (!that_present_resource) {
                    return false;
                }
                if (!this.resource.equals(that.resource)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_isPreview = isSetIsPreview();
        boolean that_present_isPreview = that.isSetIsPreview();
        if (this_present_isPreview || that_present_isPreview) {
            if (this_present_isPreview) {
                if (!that_present_isPreview) {
                    return false;
                }
                if (this.isPreview != that.isPreview) {
                    return false;
                }
            } else {
                return false;
            }
        }
        boolean this_present_token = isSetToken();
        boolean that_present_token = that.isSetToken();
        if (this_present_token || that_present_token) {
            if (this_present_token) {
                if (!that_present_token) {
                    return false;
                }
                if (!this.token.equals(that.token)) {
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
        StringBuilder sb = new StringBuilder("Target(");
        sb.append("channelId:");
        sb.append(this.channelId);
        sb.append(", ");
        sb.append("userId:");
        if (this.userId == null) {
            sb.append("null");
        } else {
            sb.append(this.userId);
        }
        if (isSetServer()) {
            sb.append(", ");
            sb.append("server:");
            if (this.server == null) {
                sb.append("null");
            } else {
                sb.append(this.server);
            }
        }
        if (isSetResource()) {
            sb.append(", ");
            sb.append("resource:");
            if (this.resource == null) {
                sb.append("null");
            } else {
                sb.append(this.resource);
            }
        }
        if (isSetIsPreview()) {
            sb.append(", ");
            sb.append("isPreview:");
            sb.append(this.isPreview);
        }
        if (isSetToken()) {
            sb.append(", ");
            sb.append("token:");
            if (this.token == null) {
                sb.append("null");
            } else {
                sb.append(this.token);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
