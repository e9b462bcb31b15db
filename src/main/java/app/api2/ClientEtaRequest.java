/*
 * Serializes, parses and prints a message with id 917 that wraps a single required OrderDetails
 * value. writeTo emits the id as field 1 and the nested message as field 2. readField fills the
 * field back in by field id, and isInitialized reports whether writeTo's null check would pass.
 * appendTo renders the field by hand from the per-field flags of the ModeSource, and toString
 * drives it with ModeSource.MODE_PRIMARY.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;

public final class ClientEtaRequest implements Message2 {

    public static final int MESSAGE_ID = 917;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    public OrderDetails orderDetails;

    @Override
    public void writeTo(MessageWriter dst, boolean mayBeEncrypted, Class<?> cls) throws IOException {
        // Only a null class or this exact class is accepted; any other class raises a
        // RuntimeException before anything reaches dst.
        if (cls != null && !cls.equals(ClientEtaRequest.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ClientEtaRequest.class), " does not extends ", String.valueOf(cls)));
        dst.writeInt(1, MESSAGE_ID);
        Class<?> fieldCls = (cls == null || !cls.equals(ClientEtaRequest.class)) ? cls : null;
        if (fieldCls != null) return;
        // The required field is checked after the message id has already been passed to dst, so a
        // failure here leaves dst holding a partial message.
        if (orderDetails == null) throw new MissingFieldException("ClientEtaRequest", "orderDetails");
        dst.writeMessage(2, mayBeEncrypted, mayBeEncrypted ? OrderDetails.class : null, orderDetails);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mayBeMasked) {
        builder.append("ClientEtaRequest{");
        // When masking is enabled the whole body is replaced, giving ClientEtaRequest{..}.
        if (mayBeMasked.isEnabled()) {
            builder.append("..}");
            return;
        }

        var orderDetails = this.orderDetails;
        var orderDetails_mode = mayBeMasked.flagsFor(2);
        // A hidden field prints nothing, and a null field prints only if the mode shows nulls, so
        // with orderDetails null and showsNull false the result is ClientEtaRequest{}.
        if (!orderDetails_mode.isHidden() && (orderDetails != null || orderDetails_mode.showsNull())) {
            builder.buffer.append("orderDetails*");
            builder.append("=");
            if (orderDetails == null) {
                builder.append("null");
            } else if (orderDetails_mode.isCollapsed()) {
                builder.append("{..}");
            } else {
                // The nested message is printed with the sub-mode returned by the field's flags,
                // not with the outer ModeSource.
                orderDetails.appendTo(builder, orderDetails_mode.modeFor(221));
            }
        }
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldId) {
        switch (fieldId) {
            case 2: {
                // Field 2 returns true so the caller knows it was consumed, and a repeated field 2
                // replaces the earlier value; any other id returns false and leaves the object
                // unchanged.
                this.orderDetails = (OrderDetails)reader.readMessage(registry);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInitialized() {
        return this.orderDetails != null;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        // Whether the field appears in the text depends on the flags that ModeSource.MODE_PRIMARY
        // gives for field 2.
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }

}
