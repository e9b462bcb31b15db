/*
 * Asks for route variants of an order as a Message2 with type id 297. orderId is required, and
 * offerId and proposalId are optional. writeTo emits the type id and then fields 2–4, readField
 * restores them by field number, and isInitialized checks only orderId.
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

public final class TripRouteVariantsRequest implements Message2 {
    /**
     * Required; a null value makes writeTo throw MissingFieldException.
     */
    public EntityId orderId;
    public EntityId offerId;
    public EntityId proposalId;

    @Override
    public final int getId() {
        return 297;
    }

    /**
     * limitClazz must be null or this class. If orderId is null, only the type id has reached out
     * before MissingFieldException. Otherwise each non-null optional id follows, and a null one is
     * simply skipped.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean isFinal, Class<?> limitClazz) throws IOException {
        if (limitClazz != null && !limitClazz.equals(TripRouteVariantsRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(TripRouteVariantsRequest.class), " does not extends ", String.valueOf(limitClazz)));
        }
        out.writeInt(1, 297);
        if (limitClazz != null && limitClazz.equals(TripRouteVariantsRequest.class)) {
            limitClazz = null;
        }
        if (limitClazz == null) {
            EntityId orderId = this.orderId;
            if (orderId != null) {
                // With isFinal the nested message is written with its class given as EntityId;
                // without it, null is passed as the class.
                out.writeMessage(2, isFinal, isFinal ? EntityId.class : null, orderId);
                EntityId offerId = this.offerId;
                if (offerId != null) {
                    out.writeMessage(3, isFinal, isFinal ? EntityId.class : null, offerId);
                }
                EntityId proposalId = this.proposalId;
                if (proposalId != null) {
                    out.writeMessage(4, isFinal, isFinal ? EntityId.class : null, proposalId);
                    return;
                }
                return;
            }
            throw new MissingFieldException("TripRouteVariantsRequest", "orderId");
        }
    }

    @Override
    public final void appendFields(TextBuilder sb, ModeSource mode) {
        sb.append("TripRouteVariantsRequest{");
        // An enabled mode hides all ids behind "..}".
        if (mode.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, sb, mode);
        // The asterisk flags the only required field.
        printer.appendMessageField(2, "orderId*", this.orderId);
        printer.appendMessageField(3, "offerId", this.offerId);
        printer.appendMessageField(4, "proposalId", this.proposalId);
        sb.append("}");
    }

    @Override
    public final boolean readField(MessageReader in, ExtensionRegistry extensionRegistry, int fieldNumber) {
        // Each id is read as a nested message; a repeated field number replaces the earlier value.
        if (fieldNumber == 2) {
            this.orderId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        } else if (fieldNumber == 3) {
            this.offerId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.proposalId = (EntityId) in.readMessage(extensionRegistry);
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
