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
 * Wire message 156: the company behind an order or a found driver, as the ride screens show it:
 * its name (2) and contact phone (3); either may be absent.
 */
public final class Company implements Message2 {
    public String name;
    public String phone;

    @Override
    public int getId() {
        return 156;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class declared) throws IOException {
        if (declared != null && !declared.equals(Company.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Company.class), " does not extends ", String.valueOf(declared)));
        }
        writer.writeId(1, 156);
        if (name != null) {
            writer.writeString(2, name);
        }
        if (phone != null) {
            writer.writeString(3, phone);
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                name = reader.readString();
                return true;
            case 3:
                phone = reader.readString();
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
        builder.append("Company{");
        if (mode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        builder.append("name=");
        builder.append(String.valueOf(name));
        builder.append(", phone=");
        builder.append(String.valueOf(phone));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }

    /** The company's phone (field 3), as the trip screen's SOS button reads it. */
    public String getSosPhone() {
        return phone;
    }
}
