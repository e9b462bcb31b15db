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
 * Wire message 1517, the order's custom integration: the web page (url) the order's extra step opens.
 */
public final class CustomIntegration implements Message2 {
    public String url;

    @Override
    public final int getId() {
        return 1517;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(CustomIntegration.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(CustomIntegration.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeInt32(1, 1517);
        if (this.url != null) {
            writer.writeString(2, this.url);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.url = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("CustomIntegration{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendStringField(2, "url", this.url);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
