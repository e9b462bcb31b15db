/*
 * Answers a chat send with the id of the stored message, as a wire message with type id 797; the
 * id is a required MessageKey under field 1. writeTo refuses to write without it, mergeField reads
 * it, and isInitialized checks it. appendFieldsTo prints it by hand, using the per-field flags
 * that mode.flagsFor returns for field 1, instead of through a printer object.
 */
package app.api2;

import java.io.IOException;

import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.MessageKey;
import app.proto.ExtensionRegistry;

public final class SendOrderChatMessageResponse implements Message2 {
    public MessageKey orderChatMessageId;

    @Override
    public final int getId() {
        return 797;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(SendOrderChatMessageResponse.class)) {
            writer.writeTypeId(1, 797);
            if ((cls != null && cls.equals(SendOrderChatMessageResponse.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                MessageKey messageKey = this.orderChatMessageId;
                if (messageKey != null) {
                    writer.writeMessage(1, z, z ? MessageKey.class : null, messageKey);
                    return;
                }
                throw new MissingFieldException("SendOrderChatMessageResponse", "orderChatMessageId");
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(SendOrderChatMessageResponse.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("SendOrderChatMessageResponse{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        MessageKey obj = this.orderChatMessageId;
        // Flags are looked up by the wire field number, 1, so the printing rules follow the field
        // and not its name.
        FeatureFlags flags = mode.flagsFor(1);
        // The field is printed unless it is hidden. A null value is printed only when the flags
        // include nulls; otherwise nothing appears between the braces.
        if (!flags.isHidden() && (obj != null || flags.includesNulls())) {
            textBuilder.buffer.append("orderChatMessageId*");
            textBuilder.append("=");
            if (obj == null) {
                textBuilder.append("null");
            } else if (flags.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                // A key that is non-null and not collapsed prints its own fields into the same
                // builder, under the mode that flags.modeFor(8) returns.
                obj.appendFieldsTo(textBuilder, flags.modeFor(8));
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int num) {
        // Only field 1 is known here; any other number returns false without reading.
        if (num != 1) {
            return false;
        }
        this.orderChatMessageId = (MessageKey) reader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.orderChatMessageId != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
