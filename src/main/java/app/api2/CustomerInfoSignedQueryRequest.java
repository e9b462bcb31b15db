package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Type id 332: asks for the signed customer info of a company (answered by
 * CustomerInfoSignedQueryResponse); carries the optional company id in field 2.
 */
public final class CustomerInfoSignedQueryRequest implements Message2 {
    public EntityId companyId;

    @Override
    public final boolean isInitialized() {
        // The only field is optional.
        return true;
    }

    @Override
    public final int getId() {
        return 332;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(CustomerInfoSignedQueryRequest.class)) {
            throw new RuntimeException(CustomerInfoSignedQueryRequest.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 332);
        if (expectedClass != null && expectedClass.equals(CustomerInfoSignedQueryRequest.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.companyId != null) {
            writer.writeMessage(2, withType, withType ? EntityId.class : null, this.companyId);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        this.companyId = (EntityId) reader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("CustomerInfoSignedQueryRequest{");
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        new LocationFilter(3, textBuilder, filterModeSource).appendMessageField(2, "companyId", this.companyId);
        textBuilder.append("}");
    }
}
