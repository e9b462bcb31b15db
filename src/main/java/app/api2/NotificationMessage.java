/*
 * Represents one notification entry. It has a required identifier, creation time, new flag, title
 * and category, plus optional body text, image URL, deep link, button text and a push flag.
 * writeTo emits type id 1976, then the required fields and the optional strings in wire order,
 * with the push flag last as field 12 and only when true. mergeField reads them back and decodes
 * the category through an explicit switch. hasType checks the five fields that writeTo requires.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;

public final class NotificationMessage implements Message2 {

    public EntityId notificationId;
    /**
     * Boxed, so null means not set; written as a 64-bit value under field 3.
     */
    public Long createdAt;
    public Boolean isNew;
    public String title;
    public NotificationCategory type;
    public String message;
    /**
     * Primitive, so it has no "not set" state; false and absent read the same.
     */
    public boolean showPush;
    public String imageUrl;
    public String deepLink;
    public String messageButton;

    @Override
    public final int getId() {
        return 1976;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        if (expectedClass != null && !expectedClass.equals(NotificationMessage.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(NotificationMessage.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1976);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(NotificationMessage.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        // Required fields are checked in wire order 2, 3, 4, 6, 7. With only the title null, the
        // identifier, time and flag are already written when the exception is raised.
        if (notificationId == null) {
            throw new MissingFieldException("NotificationMessage", "notificationId");
        }
        writer.writeMessage(2, isTopLevel, isTopLevel ? EntityId.class : null, notificationId);

        if (createdAt == null) {
            throw new MissingFieldException("NotificationMessage", "createdAt");
        }
        writer.writeInt64(3, createdAt);

        if (isNew == null) {
            throw new MissingFieldException("NotificationMessage", "isNew");
        }
        writer.writeBool(4, isNew);

        if (title == null) {
            throw new MissingFieldException("NotificationMessage", "title");
        }
        // Wire number 5 is not used by this message; a field 5 from the reader falls to the
        // default case.
        writer.writeString(6, title);

        if (type == null) {
            throw new MissingFieldException("NotificationMessage", "type");
        }
        // The category goes out as its code; mergeField accepts only codes 1, 2 and 3 on the way
        // back.
        writer.writeEnum(7, type.code);

        if (message != null) {
            writer.writeString(8, message);
        }

        if (imageUrl != null) {
            writer.writeString(9, imageUrl);
        }

        if (deepLink != null) {
            writer.writeString(10, deepLink);
        }

        if (messageButton != null) {
            writer.writeString(11, messageButton);
        }

        // Written last even though it is declared before imageUrl, which keeps the output in
        // ascending wire-number order.
        if (showPush) {
            writer.writeBool(12, showPush);
        }
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("NotificationMessage{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        locationFilter.appendMessageField(2, "notificationId*", notificationId);
        locationFilter.appendObjectField("createdAt*", 3, createdAt);
        locationFilter.appendObjectField("isNew*", 4, isNew);
        locationFilter.appendStringField(6, "title*", title);
        locationFilter.appendObjectField("type*", 7, type);
        locationFilter.appendStringField(8, "message", message);
        locationFilter.appendStringField(9, "imageUrl", imageUrl);
        locationFilter.appendStringField(10, "deepLink", deepLink);
        locationFilter.appendStringField(11, "messageButton", messageButton);
        // showPush is passed to appendObjectField even when false, unlike writeTo, which omits
        // false.
        locationFilter.appendObjectField("showPush", 12, showPush);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws IOException {
        switch (fieldNumber) {
            case 2:
                {
                    notificationId = (EntityId) reader.readMessage(registry);
                    return true;
                }
            case 3:
                {
                    createdAt = reader.readInt64();
                    return true;
                }
            case 4:
                {
                    isNew = reader.readBool();
                    return true;
                }
            case 6:
                {
                    title = reader.readString();
                    return true;
                }
            case 7:
                {
                    // Codes are mapped by hand: 1 to GENERAL, 2 to PROMO, 3 to INSTRUCTION. Any
                    // other code, say 4, sets type to null and still returns true, so hasType
                    // turns false and a later writeTo throws MissingFieldException for "type".
                    switch (reader.readInt()) {
                        case 1:
                            {
                                type = NotificationCategory.GENERAL;
                                break;
                            }
                        case 2:
                            {
                                type = NotificationCategory.PROMO;
                                break;
                            }
                        case 3:
                            {
                                type = NotificationCategory.INSTRUCTION;
                                break;
                            }

                        default:
                            {
                                type = null;
                            }
                    }
                    return true;
                }
            case 8:
                {
                    message = reader.readString();
                    return true;
                }
            case 9:
                {
                    imageUrl = reader.readString();
                    return true;
                }
            case 10:
                {
                    deepLink = reader.readString();
                    return true;
                }
            case 11:
                {
                    messageButton = reader.readString();
                    return true;
                }
            case 12:
                {
                    showPush = reader.readBool();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // True exactly when none of the fields that writeTo rejects as missing is null; the
        // optional strings and showPush do not count.
        return notificationId != null
                && createdAt != null
                && isNew != null
                && title != null
                && type != null;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
