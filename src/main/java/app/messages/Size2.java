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
 * Message 21, the size of a map area in degrees: width is the latitude span, height the
 * longitude span. Both default to 0.
 */
public final class Size2 implements Message2 {
    public double width;
    public double height;

    public Size2() {
    }

    public Size2(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getId() {
        return 21;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Size2.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Size2.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeId(1, 21);
        if (this.width != 0) {
            writer.writeDouble(2, this.width);
        }
        if (this.height != 0) {
            writer.writeDouble(3, this.height);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.width = reader.readDouble();
                return true;
            case 3:
                this.height = reader.readDouble();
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
        builder.append("Size2{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        builder.append("width=");
        builder.append(String.valueOf(this.width));
        builder.append(", height=");
        builder.append(String.valueOf(this.height));
        builder.append("}");
    }

    public Size2 copy() {
        return new Size2(this.width, this.height);
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
