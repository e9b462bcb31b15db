/*
 * Submits a rating for an order as a Message2 with type id 258. orderId and rating are required,
 * and comment is optional. writeTo emits the type id and then fields 2–4, readField restores them
 * by field number, and isInitialized checks the two required fields.
 */
package app.api2;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import java.io.IOException;

public final class RateRequest implements Message2 {
    public String comment;
    public EntityId orderId;
    /**
     * Boxed so that null can mean the rating was never set, which writeTo rejects.
     */
    public Integer rating;

    @Override
    public final int getId() {
        return 258;
    }

    /**
     * A non-null limitClazz other than this class throws RuntimeException. Fields are checked in
     * order: a missing orderId throws before field 2 is written, while a missing rating throws
     * after orderId is already written. A null comment just ends the write.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class<?> limitClazz) throws IOException {
        if (limitClazz != null && !limitClazz.equals(RateRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RateRequest.class), " does not extends ", String.valueOf(limitClazz)));
        }
        out.writeInt(1, 258);
        if (limitClazz != null && limitClazz.equals(RateRequest.class)) {
            limitClazz = null;
        }
        if (limitClazz == null) {
            EntityId entityId = this.orderId;
            if (entityId != null) {
                out.writeMessage(2, isFinal, isFinal ? EntityId.class : null, entityId);
                Integer num = this.rating;
                if (num != null) {
                    out.writeInt(3, num);
                    String str = this.comment;
                    if (str != null) {
                        out.writeString(4, str);
                        return;
                    }
                    return;
                }
                throw new MissingFieldException("RateRequest", "rating");
            }
            throw new MissingFieldException("RateRequest", "orderId");
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("RateRequest{");
        // An enabled mode prints only "RateRequest{..}".
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, sb, mode);
        printer.appendMessageField(2, "orderId*", this.orderId);
        printer.appendObjectField("rating*", 3, this.rating);
        printer.appendStringField(4, "comment", this.comment);
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.orderId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        } else if (fieldNumber == 3) {
            // A later field 3 record overwrites an earlier rating.
            this.rating = Integer.valueOf(in.readInt());
            return true;
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.comment = in.readString();
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        // comment is not checked, so a request without it still counts as initialized.
        return this.orderId != null && this.rating != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
