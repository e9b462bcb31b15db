/*
 * Asks for an order's cost to be approved by the customer, as message 2187. It carries required
 * order and tariff EntityIds in fields 1 and 2, plus an optional Money bonusAmount in field 3.
 * sourceId and orderInfo exist only on the object: the printed text, mergeField and isInitialized
 * all leave them out.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.Money;
import app.text.LocationFilter;
import java.io.IOException;

public final class OrderCostForCustomerApprovalRequest implements Message2 {
    @Override
    public final int getId() {
        return 2187;
    }

    public EntityId orderId;
    public EntityId tariffId;
    public Money bonusAmount;
    /**
     * The source and order info TaggedCallback kind 21 sets on the request (another version of
     * this message); they are kept on the request and not written to the wire.
     */
    public EntityId sourceId;
    public OrderInfo orderInfo;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(OrderCostForCustomerApprovalRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(OrderCostForCustomerApprovalRequest.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 2187);
        if ((rootType != null && rootType.equals(OrderCostForCustomerApprovalRequest.class) ? null : rootType) != null) {
            return;
        }
        // orderId is checked and written before tariffId, so a null tariffId throws with field 1
        // already in writer.
        if (this.orderId == null) {
            throw new MissingFieldException("OrderCostForCustomerApprovalRequest", "orderId");
        }
        // Holds the class for the tariffId write below.
        Class<EntityId> entityIdClass = EntityId.class;
        writer.writeMessage(1, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.orderId);
        if (this.tariffId == null) {
            throw new MissingFieldException("OrderCostForCustomerApprovalRequest", "tariffId");
        }
        // Same result as the orderId call: EntityId as rootType in debug mode, null otherwise.
        writer.writeMessage(2, debugOutputEnabled, !debugOutputEnabled ? null : entityIdClass, this.tariffId);
        // A missing bonusAmount is skipped, so on the reading side mergeField leaves it null.
        if (this.bonusAmount != null) {
            writer.writeMessage(3, debugOutputEnabled, debugOutputEnabled ? Money.class : null, this.bonusAmount);
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("OrderCostForCustomerApprovalRequest{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter visibilityFilter = new LocationFilter(3, textBuilder, mode);
        visibilityFilter.appendMessageField(1, "orderId*", this.orderId);
        visibilityFilter.appendMessageField(2, "tariffId*", this.tariffId);
        // bonusAmount has no star, which marks it as the one optional wire field.
        visibilityFilter.appendMessageField(3, "bonusAmount", this.bonusAmount);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        // Each recognised field number replaces its field outright; sourceId and orderInfo keep
        // whatever the caller set.
        switch (fieldNumber) {
            case 1:
                this.orderId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 2:
                this.tariffId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 3:
                this.bonusAmount = (Money) reader.readMessage(extensionRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // bonusAmount plays no part: an order and a tariff alone make the request complete.
        return this.orderId != null && this.tariffId != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
