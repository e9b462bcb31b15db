/*
 * Carries a single required flag saying whether unread notifications exist. writeTo emits type id
 * 1979 and then the flag, mergeField sets it from wire number 1, and hasType is true once the flag
 * is non-null. Unlike the other messages in this set, toString goes through TextFormatter and a
 * MessageDumper instead of calling appendFields directly.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.log.MessageDumper;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.util.Strings;
import java.io.IOException;

public final class NotificationCenterUpdateMessage implements Message2 {

    /**
     * Boxed so that "not set" can be told apart from false; writeTo throws MissingFieldException
     * while it is null.
     */
    public Boolean hasUnreadMessages;

    @Override
    public final int getId() {
        return 1979;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        if (expectedClass != null && !expectedClass.equals(NotificationCenterUpdateMessage.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(NotificationCenterUpdateMessage.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1979);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(NotificationCenterUpdateMessage.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        if (hasUnreadMessages == null) {
            throw new MissingFieldException("NotificationCenterUpdateMessage", "hasUnreadMessages");
        }
        // The null check above is what prevents an unboxing NullPointerException here.
        writer.writeBool(1, hasUnreadMessages);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("NotificationCenterUpdateMessage{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        final Boolean _hasUnreadMessages = this.hasUnreadMessages;

        FeatureFlags ms = modeSource.flagsFor(1);

        // There is no null filter here, unlike fields guarded by a showsNull check: a null flag is
        // still passed to appendValue whenever the field is not skipped.
        if (!ms.isSkipped()) {
            tb.builder.append("hasUnreadMessages*");
            tb.appendText("=");
            if (ms.isCollapsed()) {
                tb.appendText("{..}");
            } else {
                tb.appendValue(_hasUnreadMessages);
            }
        }

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws ParseException {
        switch (fieldNumber) {
            case 1:
                {
                    // A repeated field overwrites, so the last value read wins; other numbers
                    // return false.
                    hasUnreadMessages = reader.readBool();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        return hasUnreadMessages != null;
    }

    @Override
    public final String toString() {
        return TextFormatter.format(new MessageDumper(12, this));
    }
}
