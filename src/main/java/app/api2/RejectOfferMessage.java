/*
 * Rejects an offer, sent as wire message 607, which carries a single required offer id under field
 * number 2. Unlike most of the other messages, appendFields renders that field inline from
 * per-field flags instead of through LocationFilter. Those flags decide whether the field is shown
 * at all, whether a null is shown, and whether the nested id is printed in full or collapsed.
 */
package app.api2;

import java.io.IOException;
import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class RejectOfferMessage implements Message2 {

    /**
     * Field 2. It is required by writeTo and isInitialized, and no field 1 exists.
     */
    public EntityId offerId;

    @Override public final int getId() {
        return 607;
    }

    @Override public final void writeTo(MessageWriter output, boolean withClass, Class clazz) throws IOException {

        if (clazz != null && !clazz.equals(RejectOfferMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RejectOfferMessage.class), " does not extends ", String.valueOf(clazz)));
        }

        output.writeHeader(1, 607);

        // Fields are written only when no target type is given or it is this class
        if ((clazz != null && clazz.equals(RejectOfferMessage.class)) || clazz == null) {

            if (offerId != null) {
                // If offerId is null, only the header has been written when MissingFieldException
                // is thrown.
                output.writeMessage(2, withClass, withClass ? EntityId.class : null, offerId);
            } else {
                throw new MissingFieldException("RejectOfferMessage", "offerId");
            }
        }
    }

    @Override public final void appendFields(TextBuilder output, ModeSource modeSource) {

        output.append("RejectOfferMessage{");

        if (!modeSource.isEnabled()) {
            EntityId entityId = this.offerId;
            // Looks up the flags by field number 2, the same number the field uses on the wire.
            FeatureFlags flags = modeSource.flagsFor(2);
            // The field is skipped when it is excluded, and also when it is null unless the flags
            // ask for nulls to be shown.
            if (!flags.isExcluded() && ((entityId != null) || flags.includesNulls())) {
                output.builder.append("offerId*");
                output.append("=");
                // A null that passes the check above is printed as offerId*=null.
                if (entityId == null) {
                    output.append("null");
                } else if (flags.isCollapsed()) {
                    output.append("{..}");
                } else {
                    // Otherwise the nested id renders its own fields, using the mode that
                    // flags.modeFor(5) returns.
                    entityId.appendFields(output, flags.modeFor(5));
                }
            }
            output.append("}");
        } else {
            output.append("..}");
        }
    }

    /**
     * Returns true only for field number 2. A second field-2 value replaces the first.
     */
    @Override public final boolean mergeFrom(MessageReader input, ExtensionRegistry extensionRegistry, int field) {

        switch (field) {
            case 2: {
                offerId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override public final boolean isInitialized() {
        return (this.offerId != null);
    }

    @Override public final String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ModeSource.MODE_PRIMARY);
        return output.toString();
    }
}
