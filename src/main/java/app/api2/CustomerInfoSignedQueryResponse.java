/*
 * Wraps one required string, the signed customer-info query, as message 333. writeTo writes the id
 * and then the string as field 2, throwing MissingFieldException if it is null; mergeField accepts
 * only field 2; appendFields prints it starred as required unless the filter mode is enabled.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class CustomerInfoSignedQueryResponse
implements Message2 {
    public String customerInfoSignedQuery;

    @Override
    public final boolean isInitialized() {
        return this.customerInfoSignedQuery != null;
    }

    @Override
    public final int getId() {
        return 333;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // A different non-null expectedClass throws; this class or null lets the string be
        // written.
        if (expectedClass != null && !expectedClass.equals(CustomerInfoSignedQueryResponse.class)) {
            throw new RuntimeException(CustomerInfoSignedQueryResponse.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 333);
        if (expectedClass != null && expectedClass.equals(CustomerInfoSignedQueryResponse.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.customerInfoSignedQuery == null) throw new MissingFieldException("CustomerInfoSignedQueryResponse", "customerInfoSignedQuery");
        writer.writeString(2, this.customerInfoSignedQuery);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        // Every other field number returns false and leaves the string as it was.
        if (fieldNumber != 2) {
            return false;
        }
        // A repeated field 2 overwrites the earlier value, so the last one read wins.
        this.customerInfoSignedQuery = reader.readString();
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
        textBuilder.append("CustomerInfoSignedQueryResponse{");
        // With the filter mode enabled, only CustomerInfoSignedQueryResponse{..} is printed.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        new LocationFilter(3, textBuilder, filterModeSource).appendStringField(2, "customerInfoSignedQuery*", this.customerInfoSignedQuery);
        textBuilder.append("}");
    }
}
