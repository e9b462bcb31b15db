package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 10011, registered between the wallet trip availability param and result: the answer to a wallet trip
 * availability request (1009), its results (WalletTripAvailabilityResult, field 2) the selections the booking's wallet
 * router reads from it as a WalletResponse.
 */
public final class RegisteredType23 extends api.WalletResponse implements Message2 {

    @Override
    public int getId() {
        return 10011;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(RegisteredType23.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(RegisteredType23.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, 10011);
        if (selections != null) {
            for (Object result : selections) {
                writer.writeMessage(2, typed, typed ? WalletTripAvailabilityResult.class : null, (Message2) result);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        if (selections == null) {
            selections = new java.util.ArrayList();
        }
        selections.add((WalletTripAvailabilityResult) reader.readMessage(registry));
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("RegisteredType23{selections=" + (mode.isCollapsed() ? ".." : String.valueOf(selections)) + "}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
