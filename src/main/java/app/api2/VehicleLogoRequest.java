package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Wire message 910: asks for the logos of vehicle types (2, repeated, each its code); a code
 * this app doesn't know reads back as null.
 */
public final class VehicleLogoRequest implements Message2 {
    public ArrayList types;

    @Override
    public int getId() {
        return 910;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        if (base != null && !base.equals(VehicleLogoRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(VehicleLogoRequest.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, 910);
        if (types != null) {
            for (Object type : types) {
                if (type != null) {
                    writer.writeEnum(2, ((VehicleType) type).code);
                }
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        if (types == null) {
            types = new ArrayList();
        }
        types.add(VehicleType.fromCode(reader.readEnum()));
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("VehicleLogoRequest{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("types=").appendValue(types);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
