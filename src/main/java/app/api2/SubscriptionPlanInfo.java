/*
 * Describes a subscription plan as message type 1301: a fee, a count of included orders, two order
 * fees and a billing cycle. Every field is optional, so writeTo never throws for missing data and
 * isInitialized always holds. Object fields are written only when non-null and numeric fields only
 * when nonzero. mergeFrom sets one field per call for numbers 3 to 7 and returns false for any
 * other number.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class SubscriptionPlanInfo implements Message2 {

    public Money subscriptionFee;
    /**
     * 0 is the default and is never written, so an absent field 4 and an explicit 0 read back
     * alike. For example, includedOrders 0 sends nothing, and mergeFrom leaves it at 0.
     */
    public int includedOrders;
    /**
     * customerOrderFee and dispatcherOrderFee share the OrderFee type and differ only by field
     * number, 5 and 6. Swapping those numbers in writeTo or mergeFrom would swap the two values.
     */
    public OrderFee customerOrderFee;
    public OrderFee dispatcherOrderFee;
    /**
     * Travels through writeLong and readLong and follows the same zero-skip rule as
     * includedOrders.
     */
    public long billingCycle;

    @Override
    public final int getId() {
        return 1301;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(SubscriptionPlanInfo.class)) {
            messageWriter.writeInt(1, 1301);
            // Always true here, because the outer test lets through only null or this class.
            if ((cls != null && cls.equals(SubscriptionPlanInfo.class) ? null : cls) == null) {
                if (this.subscriptionFee != null) {
                    // Money.class is passed only when z is set, and the same applies to
                    // OrderFee.class below.
                    messageWriter.writeMessage(3, z, z ? Money.class : null, this.subscriptionFee);
                }
                if (this.includedOrders != 0) {
                    messageWriter.writeInt(4, this.includedOrders);
                }
                if (this.customerOrderFee != null) {
                    messageWriter.writeMessage(5, z, z ? OrderFee.class : null, this.customerOrderFee);
                }
                if (this.dispatcherOrderFee != null) {
                    messageWriter.writeMessage(6, z, z ? OrderFee.class : null, this.dispatcherOrderFee);
                }
                if (this.billingCycle != 0) {
                    messageWriter.writeLong(7, this.billingCycle);
                }
            }
        } else {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(SubscriptionPlanInfo.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("SubscriptionPlanInfo{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        locationFilter.appendMessageField(3, "subscriptionFee", this.subscriptionFee);
        locationFilter.appendValueField("includedOrders", 4, this.includedOrders);
        locationFilter.appendMessageField(5, "customerOrderFee", this.customerOrderFee);
        locationFilter.appendMessageField(6, "dispatcherOrderFee", this.dispatcherOrderFee);
        locationFilter.appendValueField("billingCycle", 7, this.billingCycle);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws ParseException {
        if (i == 3) {
            this.subscriptionFee = (Money) messageReader.readMessage(extensionRegistry);
            return true;
        } else if (i == 4) {
            this.includedOrders = messageReader.readInt();
            return true;
        } else if (i == 5) {
            this.customerOrderFee = (OrderFee) messageReader.readMessage(extensionRegistry);
            return true;
        } else if (i == 6) {
            this.dispatcherOrderFee = (OrderFee) messageReader.readMessage(extensionRegistry);
            return true;
        } else if (i != 7) {
            return false;
        } else {
            this.billingCycle = messageReader.readLong();
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
