/*
 * Reports that the client acted on a notification, reading or archiving it, as message 1977. It
 * has two required fields: the notification's EntityId in field 1 and the ReadArchiveMode code in
 * field 2. An instance can be built complete through the two-argument constructor, or built empty
 * and then filled by mergeField. isInitialized is true only once both fields are set. writeFields
 * checks each field as it goes, and appendTo hands per-field printing to LocationFilter.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.text.LocationFilter;
import java.io.IOException;

public final class ClientUpdateNotificationAction implements Message2 {
    @Override
    public final int getId() {
        return 1977;
    }

    /**
     * Stores both values as given. Passing null for either one makes writeFields throw later.
     */
    public ClientUpdateNotificationAction(EntityId notificationId, ReadArchiveMode actionType) {
        this.notificationId = notificationId;
        this.actionType = actionType;
    }

    public EntityId notificationId;
    public ReadArchiveMode actionType;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(ClientUpdateNotificationAction.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ClientUpdateNotificationAction.class), " does not extends ", String.valueOf(rootType)));
        }
        // The id 1977 is written as field 1 before notificationId, which is also written as field
        // 1.
        writer.writeInt32(1, 1977);
        if ((rootType != null && rootType.equals(ClientUpdateNotificationAction.class) ? null : rootType) != null) {
            return;
        }
        if (this.notificationId == null) {
            throw new MissingFieldException("ClientUpdateNotificationAction", "notificationId");
        }
        writer.writeMessage(1, debugOutputEnabled, debugOutputEnabled ? EntityId.class : null, this.notificationId);
        // actionType is checked only after notificationId has been written. A missing action
        // therefore leaves a partly written message in writer when MissingFieldException is
        // thrown.
        if (this.actionType == null) {
            throw new MissingFieldException("ClientUpdateNotificationAction", "actionType");
        }
        writer.writeEnum(2, this.actionType.code);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ClientUpdateNotificationAction{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // LocationFilter receives each field's wire number, its printed name (starred when
        // writeFields requires it) and its value.
        LocationFilter visibilityFilter = new LocationFilter(3, textBuilder, mode);
        visibilityFilter.appendMessageField(1, "notificationId*", this.notificationId);
        visibilityFilter.appendObjectField("actionType*", 2, this.actionType);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            case 1:
                this.notificationId = (EntityId) reader.readMessage(extensionRegistry);
                return true;
            case 2:
                switch (reader.readInt32()) {
                    case 0:
                        this.actionType = ReadArchiveMode.READ;
                        break;
                    case 1:
                        this.actionType = ReadArchiveMode.ARCHIVE;
                        break;
                    // Codes other than 0 and 1 clear actionType. For example, code 2 leaves the
                    // message not initialized.
                    default:
                        this.actionType = null;
                        break;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.notificationId != null && this.actionType != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    /**
     * Leaves both fields null until they are set directly or through mergeField.
     */
    public ClientUpdateNotificationAction() {
    }
}
