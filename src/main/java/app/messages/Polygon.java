package app.messages;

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
 * Wire message 29: a closed area (a working zone's polygon) as its vertices in order (2, a point
 * message each); the last vertex joins the first.
 */
public final class Polygon implements Message2 {
    public ArrayList vertices;

    @Override
    public int getId() {
        return 29;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(Polygon.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Polygon.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeTypeId(1, 29);
        if (vertices != null) {
            for (Object vertex : vertices) {
                writer.writeMessage(2, typed, null, (Message2) vertex);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        if (vertices == null) {
            vertices = new ArrayList();
        }
        vertices.add(reader.readMessage(registry));
        return true;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("Polygon{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("vertices=").appendValue(vertices);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
