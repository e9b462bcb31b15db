package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.messages.ProfileProperties;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * Message 308, the passenger's profile properties: the common ones and whether the passenger is
 * registered (field 2) and enabled (field 3).
 */
public final class PassengerProperties extends ProfileProperties {
    public boolean registered;
    public boolean enabled;

    @Override
    public final int getId() {
        return 308;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean persistent, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(PassengerProperties.class)) {
            if (!baseClass.equals(ProfileProperties.class)) {
                throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(baseClass)));
            }
            super.writeTo(writer, persistent, baseClass);
            return;
        }
        writer.writeTypeId(1, 308);
        writeFields(writer, persistent, null);
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean persistent, Class baseClass) throws IOException {
        Class own = baseClass == null || baseClass.equals(PassengerProperties.class) ? null : baseClass;
        super.writeFields(writer, persistent, own);
        if (own != null) {
            return;
        }
        if (registered) {
            writer.writeBool(2, registered);
        }
        if (enabled) {
            writer.writeBool(3, enabled);
        }
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws IOException {
        switch (tag) {
            case 2:
                registered = reader.readBool();
                return true;
            case 3:
                enabled = reader.readBool();
                return true;
            default:
                return super.readField(reader, registry, tag);
        }
    }

    /** A copy to change without touching this one. */
    public final PassengerProperties copy() {
        PassengerProperties copy = new PassengerProperties();
        copy.firstSignInCompleted = firstSignInCompleted;
        copy.firstSignInCompletedAt = firstSignInCompletedAt;
        copy.emergencyPhone = emergencyPhone;
        copy.registered = registered;
        copy.enabled = enabled;
        return copy;
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("PassengerProperties{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        super.printTo(builder, mode);
        builder.append(", registered=").append(String.valueOf(registered));
        builder.append(", enabled=").append(String.valueOf(enabled));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
