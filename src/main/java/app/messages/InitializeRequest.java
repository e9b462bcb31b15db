/*
 * Standalone message, type id 10, with four required strings (bundle, version, locale and
 * timeZoneId), a repeated deviceInfo list, an optional installationId and a keepIdleConnection
 * flag. writeTo checks the required strings in field order and throws MissingFieldException at the
 * first one that is null. readField fills each field from its number, and isInitialized tests the
 * same four strings that writeTo requires. appendTo prints every field through one LocationFilter
 * and marks required names with an asterisk.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class InitializeRequest implements Message2 {
    public String bundle;
    /**
     * Raw list of LocalizedEntry messages. writeTo and readField both cast its elements to that
     * type, and the list stays null until the first field 6 is read.
     */
    public List deviceInfo;
    public EntityId installationId;
    public boolean keepIdleConnection;
    public String locale;
    public String timeZoneId;
    public String version;

    @Override
    public final int getId() {
        return 10;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class<?> cls) throws IOException {
        // Only null or this exact class is allowed, since this type has no parent level to pass
        // other classes to.
        if (cls != null && !cls.equals(InitializeRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(InitializeRequest.class), " does not extends ", String.valueOf(cls)));
        } else if (cls == null || cls.equals(InitializeRequest.class)) {
            cls = null;
        }
        // Written before any required-field check, so a throw below leaves the type id and any
        // earlier strings in the writer. Example: with bundle and version set but locale null,
        // fields 1 to 3 are written and then the exception names locale.
        messageWriter.writeTypeId(1, 10);
        if (cls == null) {
            String str = this.bundle;
            if (str != null) {
                messageWriter.writeString(2, str);
                String str2 = this.version;
                if (str2 != null) {
                    messageWriter.writeString(3, str2);
                    String str3 = this.locale;
                    if (str3 != null) {
                        messageWriter.writeString(4, str3);
                        String str4 = this.timeZoneId;
                        if (str4 != null) {
                            messageWriter.writeString(5, str4);
                            List list = this.deviceInfo;
                            if (list != null) {
                                // Each entry becomes its own field 6, in list order; an empty list
                                // writes nothing.
                                for (LocalizedEntry localizedEntry : (List<LocalizedEntry>) list) {
                                    messageWriter.writeMessage(6, z, z ? LocalizedEntry.class : null, localizedEntry);
                                }
                            }
                            EntityId entityId = this.installationId;
                            if (entityId != null) {
                                messageWriter.writeMessage(7, z, z ? EntityId.class : null, entityId);
                            }
                            boolean z2 = this.keepIdleConnection;
                            // False is never written, so a reader that sees no field 10 keeps the
                            // default false.
                            if (z2) {
                                messageWriter.writeBool(10, z2);
                                return;
                            }
                            return;
                        }
                        throw new MissingFieldException("InitializeRequest", "timeZoneId");
                    }
                    throw new MissingFieldException("InitializeRequest", "locale");
                }
                throw new MissingFieldException("InitializeRequest", "version");
            }
            throw new MissingFieldException("InitializeRequest", "bundle");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("InitializeRequest{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        locationFilter.printString(2, "bundle*", this.bundle);
        locationFilter.printString(3, "version*", this.version);
        locationFilter.printString(4, "locale*", this.locale);
        locationFilter.printString(5, "timeZoneId*", this.timeZoneId);
        locationFilter.printList(6, "deviceInfo", this.deviceInfo);
        locationFilter.printMessage(7, "installationId", this.installationId);
        locationFilter.printBool("keepIdleConnection", 10, this.keepIdleConnection);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        // Field 10 is handled outside the switch over 2 to 7. Numbers 8, 9 and any number not
        // listed return false.
        if (i != 10) {
            switch (i) {
                case 2:
                    this.bundle = messageReader.readString();
                    break;
                case 3:
                    this.version = messageReader.readString();
                    break;
                case 4:
                    this.locale = messageReader.readString();
                    break;
                case 5:
                    this.timeZoneId = messageReader.readString();
                    break;
                case 6:
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new ArrayList();
                    }
                    // Repeated field 6 entries accumulate in read order, the same order in which
                    // writeTo emits them.
                    this.deviceInfo.add((LocalizedEntry) messageReader.readMessage(extensionRegistry));
                    break;
                case 7:
                    // A second field 7 replaces the earlier id.
                    this.installationId = (EntityId) messageReader.readMessage(extensionRegistry);
                    break;
                default:
                    return false;
            }
        } else {
            this.keepIdleConnection = messageReader.readBool();
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Neither deviceInfo nor installationId is needed for this check to hold.
        return this.bundle != null && this.version != null && this.locale != null && this.timeZoneId != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
