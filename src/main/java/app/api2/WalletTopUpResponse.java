package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

/**
 * Wire message 1472, the answer to a wallet top-up: the payment order the server opened (required;
 * its responseData holds the provider's payment link) and the payment account it charges, when one
 * was made or chosen.
 */
public final class WalletTopUpResponse implements Message2 {
    public ApiPaymentOrder paymentOrder;
    public ApiPaymentAccount paymentAccount;

    @Override
    public final int getId() {
        return 1472;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(WalletTopUpResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(WalletTopUpResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 1472);
        if (this.paymentOrder == null) {
            throw new MissingFieldException("WalletTopUpResponse", "paymentOrder");
        }
        writer.writeMessage(2, typed, typed ? ApiPaymentOrder.class : null, this.paymentOrder);
        if (this.paymentAccount != null) {
            writer.writeMessage(3, typed, typed ? ApiPaymentAccount.class : null, this.paymentAccount);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.paymentOrder = (ApiPaymentOrder) reader.readMessage(registry);
                return true;
            case 3:
                this.paymentAccount = (ApiPaymentAccount) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.paymentOrder != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("WalletTopUpResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "paymentOrder*", this.paymentOrder);
        printer.appendMessageField(3, "paymentAccount", this.paymentAccount);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
