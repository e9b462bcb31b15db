/*
 * Holds optional profile settings: whether the first sign-in is complete, when it was completed,
 * and an emergency phone. writeTo checks the base class, writes type id 162 and delegates to
 * writeFields. writeFields writes only non-default values under tags 1, 5 and 6. readField reads
 * those tags back, so fields missing from the input keep false, zero or null.
 */
package app.messages;

import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public class ProfileProperties implements Message2 {

    public boolean firstSignInCompleted;
    public long firstSignInCompletedAt;
    public String emergencyPhone;

    public void writeFields(MessageWriter writer, boolean persistent, Class baseClass) throws IOException {
        // concreteClass becomes null when baseClass is null or ProfileProperties; any other class
        // leaves it set, and then no fields are written.
        Class concreteClass = baseClass == null || !baseClass.equals(ProfileProperties.class) ? baseClass : null;
        if (concreteClass != null)
            return;

        // false and 0 count as absent, so they are not written and read back as the defaults of a
        // new instance.
        if (firstSignInCompleted)
            writer.writeBool(1, firstSignInCompleted);
        if (emergencyPhone != null)
            writer.writeString(5, emergencyPhone);
        // Example: a value of 0 writes nothing for tag 6, while any nonzero value, even a negative
        // one, is written.
        if (firstSignInCompletedAt != 0)
            writer.writeLong(6, firstSignInCompletedAt);
    }

    @Override
    public int getId() {
        return 162;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean persistent, Class baseClass) throws IOException {
        if (baseClass != null) {
            if (baseClass.equals(ProfileProperties.class)) {
                //pass through
            } else {
                // A non-null baseClass other than this class is rejected before the type id is
                // written.
                throw new RuntimeException(TextFormatter.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(baseClass)));
            }
        }

        writer.writeTypeId(1, 162);
        // After the check above, concreteClass is always null here, so writeFields writes every
        // non-default field.
        Class concreteClass = baseClass;
        if (concreteClass != null && concreteClass.equals(ProfileProperties.class)) {
            concreteClass = null;
        }
        writeFields(writer, persistent, concreteClass);
    }

    @Override
    public void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("ProfileProperties{");
        // An enabled mode collapses the output to "ProfileProperties{..}".
        if(mode.isEnabled()) {
            builder.append("..}");
            return;
        }

        LocationFilter f = new LocationFilter(3, builder, mode);
        f.appendObjectField("firstSingInCompleted", 1, firstSignInCompleted);
        f.appendStringField(5, "emergencyPhone", emergencyPhone);
        f.appendObjectField("firstSignInCompletedAt", 6, firstSignInCompletedAt);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int tag) throws IOException {
        switch (tag) {
            case 1:
                firstSignInCompleted = reader.readBool();
                return true;
            case 5:
                emergencyPhone = reader.readString();
                return true;
            case 6:
                firstSignInCompletedAt = reader.readLong();
                return true;
            default:
                // Unknown tags return false, so tags 2 to 4 are not consumed here.
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // Always true, since every field is optional.
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
