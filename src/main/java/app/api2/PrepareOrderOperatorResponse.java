/*
 * Carries two required EntityId messages, orderId and confirmationId, plus an optional nested
 * OrderPreparationData, as message 1672. writeTo emits them as fields 1, 2 and 3 in that order.
 * mergeFrom reads each one through the registry and casts it to the field's type. isInitialized
 * checks the two ids that writeTo requires.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class PrepareOrderOperatorResponse implements Message2 {
    public EntityId orderId;
    public EntityId confirmationId;
    public OrderPreparationData orderPreparationData;

    @Override
    public int getId() {
        return 1672;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean injectClassName, Class prefix) throws IOException {
        if (prefix != null && !prefix.equals(PrepareOrderOperatorResponse.class)) {
            throw new RuntimeException(PrepareOrderOperatorResponse.class + " does not extends " + prefix);
        }
        writer.writeTag(1, 1672);
        Class<? extends Message2> mySuffix = prefix != null && prefix.equals(PrepareOrderOperatorResponse.class) ? null : prefix;
        if (mySuffix != null) {
            return;
        }
        // orderId is checked and written before confirmationId is checked. A missing
        // confirmationId therefore throws after orderId is already in the writer.
        if (this.orderId == null) {
            throw new MissingFieldException("PrepareOrderOperatorResponse", "orderId");
        }
        // Each nested field passes its own class as the expected class, but only when class names
        // are injected; otherwise it passes null.
        Class<? extends Message2> expected = injectClassName ? EntityId.class : null;
        writer.writeMessage(1, injectClassName, expected, this.orderId);
        if (this.confirmationId == null) {
            throw new MissingFieldException("PrepareOrderOperatorResponse", "confirmationId");
        }
        Class<? extends Message2> expected2 = injectClassName ? EntityId.class : null;
        writer.writeMessage(2, injectClassName, expected2, this.confirmationId);
        // The optional preparation data is left out when null.
        if (this.orderPreparationData != null) {
            Class<? extends Message2> expected3 = injectClassName ? OrderPreparationData.class : null;
            writer.writeMessage(3, injectClassName, expected3, this.orderPreparationData);
        }
    }

    @Override
    public void appendDebugString(TextBuilder sb, ModeSource modeSource) {
        sb.append("PrepareOrderOperatorResponse{");
        // Enabled mode shows only PrepareOrderOperatorResponse{..}.
        if (modeSource.isEnabled()) {
            sb.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, sb, modeSource);
        filter.appendMessageField(1, "orderId*", this.orderId);
        filter.appendMessageField(2, "confirmationId*", this.confirmationId);
        filter.appendMessageField(3, "orderPreparationData", this.orderPreparationData);
        sb.append("}");
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int fieldId) {
        switch (fieldId) {
            case 1:
                // Each cast throws ClassCastException if the nested message read for that field is
                // of another type.
                this.orderId = (EntityId) reader.readMessage(registry);
                return true;
            case 2:
                this.confirmationId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                this.orderPreparationData = (OrderPreparationData) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // orderPreparationData is optional and does not affect this result.
        return this.orderId != null && this.confirmationId != null;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendDebugString(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
