/*
 * Request message with a single required merchant EntityId under tag 2, identified by header 965.
 * It reads, checks, writes and prints that one field. Printing is done by hand through the mode's
 * per-field flags rather than through a field printer.
 */
package app.api2;

import java.io.IOException;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.strings.TextFormatter;
import app.messages.EntityId;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;

public final class WalletCreateRequest implements Message2 {
    public EntityId merchantId;

    @Override
    public final int getId() {
        return 965;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder2 = new TextBuilder();
        printTo(textBuilder2, ModeSource.MODE_PRIMARY);
        return textBuilder2.toString();
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) {
        // Any tag other than 2 returns false, so the caller handles it.
        if (tag != 2) {
            return false;
        }
        this.merchantId = (EntityId) reader.readMessage(registry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // The message is complete only once merchantId is set.
        return this.merchantId != null;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // Any class other than this one or null is rejected. After that the header is written, and
        // the field follows.
        if (cls != null && !cls.equals(WalletCreateRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletCreateRequest.class), " does not extends ", String.valueOf(cls)));
        }
        messageWriter.writeInt(1, 965);
        if (cls != null && cls.equals(WalletCreateRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            EntityId entityId = this.merchantId;
            // Throws after the header is already in the writer.
            if (entityId == null) {
                throw new MissingFieldException("WalletCreateRequest", "merchantId");
            }
            messageWriter.writeMessage(2, z, z ? EntityId.class : null, entityId);
        }
    }

    @Override
    public final void printTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("WalletCreateRequest{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        EntityId entityId = this.merchantId;
        // The flags for field 2 decide the output. A hidden field prints nothing. A null id prints
        // only if includesNull allows it. A collapsed field prints "{..}". Otherwise the id prints
        // itself using the mode that modeFor returns.
        FeatureFlags flagsFor = modeSource.flagsFor(2);
        if (!flagsFor.isHidden() && (entityId != null || flagsFor.includesNull())) {
            textBuilder.builder.append("merchantId*");
            textBuilder.append("=");
            if (entityId == null) {
                textBuilder.append("null");
            } else if (flagsFor.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                entityId.printTo(textBuilder, flagsFor.modeFor(5));
            }
        }
        textBuilder.append("}");
    }
}
