/*
 * Holds six strings of a payment token as message type 1487 and moves them between the wire and
 * memory. writeTo emits the type header, then the fields in tag order 1 to 6. readField fills one
 * field per tag as a reader walks the stream. isInitialized reports whether all six are present,
 * the same condition writeTo enforces. appendFields and toString render the fields as labelled
 * text.
 */
package app.messages;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class ApplePayTokenData implements Message2 {
    public String data;

    public String ephemeralPublicKey;

    public String publicKeyHash;

    public String signature;

    public String transactionId;

    public String version;

    @Override
    public final int getId() {
        // The id writeTo emits under tag 1 before any field.
        return 1487;
    }

    @Override
    public final void writeTo(MessageWriter out0, boolean writeDescr, Class forceClass) throws IOException {
        // A forceClass other than this class is rejected before anything is written; null or this
        // class lets every field be written.
        if (forceClass != null && !forceClass.equals(getClass()))
            throw new RuntimeException(TextFormatter.format(String.valueOf(getClass()), " does not extends ", String.valueOf(forceClass)));
        out0.writeMessageType(1, getId());
        if (forceClass != null && forceClass.equals(getClass()))
            forceClass = null;
        if (forceClass == null) {
            {
                // Each required field is checked just before it is written. A null signature, for
                // instance, throws MissingFieldException after the type header, version and data
                // are already in out0.
                if (version == null)
                    throw new MissingFieldException("ApplePayTokenData", "version");
                out0.writeString(1, version);
            }
            {
                if (data == null)
                    throw new MissingFieldException("ApplePayTokenData", "data");
                // Field order on the wire follows tag numbers, not the alphabetical order of the
                // declarations above.
                out0.writeString(2, data);
            }
            {
                if (signature == null)
                    throw new MissingFieldException("ApplePayTokenData", "signature");
                out0.writeString(3, signature);
            }
            {
                if (ephemeralPublicKey == null)
                    throw new MissingFieldException("ApplePayTokenData", "ephemeralPublicKey");
                out0.writeString(4, ephemeralPublicKey);
            }
            {
                if (publicKeyHash == null)
                    throw new MissingFieldException("ApplePayTokenData", "publicKeyHash");
                out0.writeString(5, publicKeyHash);
            }
            {
                if (transactionId == null)
                    throw new MissingFieldException("ApplePayTokenData", "transactionId");
                out0.writeString(6, transactionId);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out0, ModeSource out1) {
        out0.appendText("ApplePayTokenData{");
        // When the mode source is enabled, only the class name and '..}' are emitted and every
        // value is hidden.
        if (out1.isEnabled()) {
            out0.appendText("..}");
            return;
        }
        LocationFilter out2 = new LocationFilter(3, out0, out1);
        // Starred labels match the fields writeTo requires; here all six are starred.
        out2.appendString(1, "version*", this.version);
        out2.appendString(2, "data*", this.data);
        out2.appendString(3, "signature*", this.signature);
        out2.appendString(4, "ephemeralPublicKey*", this.ephemeralPublicKey);
        out2.appendString(5, "publicKeyHash*", this.publicKeyHash);
        out2.appendString(6, "transactionId*", this.transactionId);
        out0.appendText("}");
    }

    @Override
    public final boolean readField(MessageReader in0, ExtensionRegistry reg, int fieldId) throws IOException {
        // Each known tag overwrites its field, so a repeated tag keeps the last value. Any other
        // tag returns false, leaving it to the caller.
        switch (fieldId) {
            case 1:
                this.version = in0.readString();
                return true;
            case 2:
                this.data = in0.readString();
                return true;
            case 3:
                this.signature = in0.readString();
                return true;
            case 4:
                this.ephemeralPublicKey = in0.readString();
                return true;
            case 5:
                this.publicKeyHash = in0.readString();
                return true;
            case 6:
                this.transactionId = in0.readString();
                return true;
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors the null checks in writeTo, so true here means writeTo will not throw
        // MissingFieldException.
        if (this.version == null)
            return false;
        if (this.data == null)
            return false;
        if (this.signature == null)
            return false;
        if (this.ephemeralPublicKey == null)
            return false;
        if (this.publicKeyHash == null)
            return false;
        if (this.transactionId == null)
            return false;
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out0 = new TextBuilder();
        appendFields(out0, ModeSource.MODE_PRIMARY);
        return out0.toString();
    }
}
