package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;

import java.io.IOException;

/**
 * Wire message 22: a map area as its centre point (2, a GeoPoint) and its size in degrees (3, a
 * Size2); an address's bounds and viewport, and the camera's target square.
 */
public final class BoundingBox implements Message2 {
    public GeoPoint center;
    public Size2 size;

    public BoundingBox() {
    }

    public BoundingBox(GeoPoint center, Size2 size) {
        this.center = center;
        this.size = size;
    }

    @Override
    public int getId() {
        return 22;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(BoundingBox.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(BoundingBox.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeId(1, 22);
        if (center != null) {
            writer.writeMessage(2, typed, typed ? GeoPoint.class : null, center);
        }
        if (size != null) {
            writer.writeMessage(3, typed, typed ? Size2.class : null, size);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                center = (GeoPoint) reader.readMessage(registry);
                return true;
            case 3:
                size = (Size2) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("BoundingBox{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("center=");
        builder.append(String.valueOf(center));
        builder.append(", size=");
        builder.append(String.valueOf(size));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
