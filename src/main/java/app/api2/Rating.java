/*
 * Serializes, parses and prints a rating message with id 257: an author id, a numeric rating, a
 * creation time and an optional comment. The first three are required. writeTo throws
 * MissingFieldException on the first missing one in field order, and isInitialized checks the same
 * three. The comment is written only when non-null. readField restores fields 2 to 5 by id, and
 * appendTo prints them through a LocationFilter, starring the required names.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import app.format.TextBuilder;

public final class Rating implements Message2 {

    public static final int MESSAGE_ID = 257;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    public EntityId authorProfileId;
    /**
     * Integer and Long are boxed so that null marks a field that was never set.
     */
    public Integer rating;
    public Long createdAt;
    public String comment;

    @Override
    public void writeTo(MessageWriter dst, boolean mayBeEncrypted, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Rating.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Rating.class), " does not extends ", String.valueOf(cls)));
        dst.writeInt(1, MESSAGE_ID);
        Class<?> fieldCls = (cls == null || !cls.equals(Rating.class)) ? cls : null;
        if (fieldCls != null) return;
        if (authorProfileId == null) throw new MissingFieldException("Rating", "authorProfileId");
        dst.writeMessage(2, mayBeEncrypted, mayBeEncrypted ? EntityId.class : null, authorProfileId);
        // Checks and writes alternate, so a null rating throws after the message id and
        // authorProfileId have already been passed to dst.
        if (rating == null) throw new MissingFieldException("Rating", "rating");
        dst.writeInt(3, rating);
        if (createdAt == null) throw new MissingFieldException("Rating", "createdAt");
        dst.writeLong(4, this.createdAt);
        // A null comment is simply left out, not rejected.
        if (comment != null) dst.writeString(5, this.comment);
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mayBeMasked) {
        builder.append("Rating{");
        // Masking prints Rating{..} and none of the fields.
        if (mayBeMasked.isEnabled()) {
            builder.append("..}");
            return;
        }

        var f = new LocationFilter(3, builder, mayBeMasked);
        f.appendMessageField(2, "authorProfileId*", this.authorProfileId);
        f.appendObjectField("rating*", 3, this.rating);
        f.appendObjectField("createdAt*", 4, this.createdAt);
        f.appendStringField(5, "comment", this.comment);
        builder.append("}");
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2: {
                this.authorProfileId = (EntityId)reader.readMessage(registry);
                return true;
            }
            case 3: {
                // The int is boxed on assignment, so any value, including 0, counts as set for
                // isInitialized.
                this.rating = reader.readInt();
                return true;
            }
            case 4: {
                this.createdAt = reader.readLong();
                return true;
            }
            case 5: {
                this.comment = reader.readString();
                return true;
            }
        }
        // Ids other than 2 to 5 return false and leave the object unchanged.
        return false;
    }

    @Override
    public boolean isInitialized() {
        return this.authorProfileId != null && this.rating != null && this.createdAt != null;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }

}
