/*
 * Records a restriction on a profile: a required reason, a required till value and an obsolete
 * shadow-ban flag. writeTo writes type id 916, then the reason, till under tag 2, and the flag
 * under tag 3 only when it is true. A null reason or till throws MissingFieldException. readField
 * maps reason integer 1 to TOO_MANY_CANCELLATIONS and any other integer to null.
 */
package app.messages;

import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

final public class ProfileRestriction implements Message2 {
    public CancellationLimitReason reason;
    public Long till;
    public boolean obsoleteShadowBan;

    public ProfileRestriction() {
    }

    @Override
    public final int getId() {
        return 916;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean flag, Class base) throws IOException {
        if (base != null) {
            if (!base.equals(ProfileRestriction.class)) {
                // A non-null base other than this class is rejected before anything is written.
                throw new RuntimeException(TextFormatter.concat(String.valueOf(ProfileRestriction.class), " does not extends ", String.valueOf(base)));
            }
        }

        writer.writeTypeId(1, 916);
        if (base != null) {
            if (base.equals(ProfileRestriction.class)) {
                base = null;
            }
        }

        if (base != null) {
            return;
        }

        // The reason is checked first; a null reason throws after the type id has already been
        // written.
        if (this.reason == null) {
            throw new MissingFieldException("ProfileRestriction", "reason");
        } else {
            // Writes the constant 1 rather than a value taken from reason; 1 is the integer that
            // readField maps to TOO_MANY_CANCELLATIONS.
            writer.writeInt(1, 1);
            Long tillValue = this.till;
            // A null till throws after tag 1 has already been written.
            if (tillValue == null) {
                throw new MissingFieldException("ProfileRestriction", "till");
            } else {
                writer.writeLong(2, tillValue);
                boolean shadowBan = this.obsoleteShadowBan;
                // false is not written, so a reader keeps its default of false.
                if (shadowBan) {
                    writer.writeBool(3, shadowBan);
                }

            }
        }
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("ProfileRestriction{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }

        LocationFilter f = new LocationFilter(3, builder, mode);
        f.appendObjectField("reason*", 1, this.reason);
        f.appendObjectField("till*", 2, this.till);
        f.appendObjectField("obsoleteShadowBan", 3, this.obsoleteShadowBan);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry reg, int tag) throws ParseException {
        switch (tag) {
            case 1:
                int value = reader.readInt();
                CancellationLimitReason parsed;
                // Example: 1 gives TOO_MANY_CANCELLATIONS, while 0 or 2 gives null, which then
                // makes isInitialized false and writeTo throw.
                if (value != 1) {
                    parsed = null;
                } else {
                    parsed = CancellationLimitReason.TOO_MANY_CANCELLATIONS;
                }

                this.reason = parsed;
                return true;
            case 2:
                this.till = reader.readLong();
                return true;
            case 3:
                this.obsoleteShadowBan = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Both reason and till must be set; obsoleteShadowBan is optional.
        return this.reason != null && this.till != null;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
