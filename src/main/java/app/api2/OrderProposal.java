package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 225: an order proposal, as UpdateProposalDispatchMessage carries it (ClassRegistry maps 225 to it). No caller reads a field of it, so it carries
 * none: on reading, every field number is left to the reader (skipped).
 */
public final class OrderProposal implements Message2 {

    @Override
    public final int getId() {
        return 225;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(OrderProposal.class)) {
            throw new RuntimeException(OrderProposal.class + " does not extends " + declared);
        }
        writer.writeInt(1, 225);
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("OrderProposal{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
