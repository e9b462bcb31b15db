/*
 * Holds the six string parts of a payment token and sends them as message 1123. writeTo emits the
 * id tag and then fields 1 to 6 in order. mergeFrom fills one field per call, using the field
 * number the reader passes in. isInitialized reports whether all six are set, and
 * appendDebugString renders them for logs. Every field is required: writeTo rejects a null in any
 * of them, and the asterisk in each debug label marks this.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class ApiApplePayTokenData implements Message2 {
    public String version;
    public String data;
    public String signature;
    public String ephemeralPublicKey;
    public String publicKeyHash;
    public String transactionId;

    @Override
    public int getId() {
        // Matches the id that writeTo puts in its leading tag.
        return 1123;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        // Writing is allowed only as this exact class or with no class given; any other prefix
        // fails before anything is written.
        if (prefix != null && !prefix.equals(ApiApplePayTokenData.class)) {
            throw new RuntimeException(ApiApplePayTokenData.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 1123);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(ApiApplePayTokenData.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        // Each required field is checked just before it is written. A null signature, for example,
        // throws after version and data have already gone to the writer.
        if (this.version == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "version");
        }
        writer.writeString(1, this.version);
        if (this.data == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "data");
        }
        writer.writeString(2, this.data);
        if (this.signature == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "signature");
        }
        writer.writeString(3, this.signature);
        if (this.ephemeralPublicKey == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "ephemeralPublicKey");
        }
        writer.writeString(4, this.ephemeralPublicKey);
        if (this.publicKeyHash == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "publicKeyHash");
        }
        writer.writeString(5, this.publicKeyHash);
        if (this.transactionId == null) {
            throw new MissingFieldException("ApiApplePayTokenData", "transactionId");
        }
        writer.writeString(6, this.transactionId);
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("ApiApplePayTokenData{");
        // In enabled mode the output stops at the type name, giving ApiApplePayTokenData{..}, and
        // no field value is printed.
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        // The numbers passed to the filter are the same field numbers that writeTo and mergeFrom
        // use on the wire.
        LocationFilter filter = new LocationFilter(3, sb, modeSource);
        filter.appendStringField(1, "version*", this.version);
        filter.appendStringField(2, "data*", this.data);
        filter.appendStringField(3, "signature*", this.signature);
        filter.appendStringField(4, "ephemeralPublicKey*", this.ephemeralPublicKey);
        filter.appendStringField(5, "publicKeyHash*", this.publicKeyHash);
        filter.appendStringField(6, "transactionId*", this.transactionId);
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
        // Returns false for a field number it does not know, which leaves that field to the
        // caller. A field number that arrives twice overwrites the earlier value.
        switch (fieldId) {
            case 1:
                this.version = reader.readString();
                break;
            case 2:
                this.data = reader.readString();
                break;
            case 3:
                this.signature = reader.readString();
                break;
            case 4:
                this.ephemeralPublicKey = reader.readString();
                break;
            case 5:
                this.publicKeyHash = reader.readString();
                break;
            case 6:
                this.transactionId = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean isInitialized() {
        // Checks the same six fields that writeTo requires, so true here means writeTo will not
        // throw MissingFieldException.
        return this.version != null && this.data != null && this.signature != null && this.ephemeralPublicKey != null && this.publicKeyHash != null && this.transactionId != null;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        // toString always renders in MODE_PRIMARY, whatever mode the caller is running in.
        appendDebugString(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
