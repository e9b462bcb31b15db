package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Wire message 1907, the answer to ApiGenerateCustomerNewYearStats (1905): the customer's year in
 * trips (CustomerNewYearStats, 1906), absent when the server has none for this customer.
 */
public final class ApiGenerateCustomerNewYearStatsResponse implements Message2 {
    public CustomerNewYearStats stats;

    @Override
    public final int getId() {
        return 1907;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(ApiGenerateCustomerNewYearStatsResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiGenerateCustomerNewYearStatsResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 1907);
        if (this.stats != null) {
            writer.writeMessage(2, typed, typed ? CustomerNewYearStats.class : null, this.stats);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        this.stats = (CustomerNewYearStats) reader.readMessage(registry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("ApiGenerateCustomerNewYearStatsResponse{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendMessageField(2, "stats", this.stats);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
