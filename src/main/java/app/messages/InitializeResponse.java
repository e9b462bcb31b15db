/*
 * Standalone message, type id 11, holding a version status, an optional update URL, a brand
 * contact, installation and server ids, theme data, an idle-connection flag and an optional
 * application key string. writeTo requires status, brandContact and serverId and checks them in
 * field order; isInitialized tests the same three fields. readField decodes each field number
 * back, turning the status integer into an AppVersionStatus. appendTo prints all eight fields
 * through one LocationFilter, with required names starred.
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
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class InitializeResponse implements Message2 {
    public ThemeConfig appThemes; // the app theme message (ThemeConfig, MessageFactory3 kind 2)
    public BrandContact brandContact;
    public EntityId installationId;
    public boolean keepIdleConnection;
    public String reCaptchaEnterpriseApplicationKey;
    public EntityId serverId;
    public AppVersionStatus status;
    public String updateUrl;

    @Override
    public final int getId() {
        return 11;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class<?> cls) throws IOException {
        // Any class other than null or this one throws, since there is no parent level to pass it
        // to.
        if (cls != null && !cls.equals(InitializeResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(InitializeResponse.class), " does not extends ", String.valueOf(cls)));
        } else if (cls == null || cls.equals(InitializeResponse.class)) {
            cls = null;
        }
        // The type id and status are written before the later checks. A missing brandContact or
        // serverId therefore throws after part of the message is already in the writer.
        messageWriter.writeTypeId(1, 11);
        if (cls == null) {
            AppVersionStatus appVersionStatus = this.status;
            if (appVersionStatus != null) {
                // Status is written from its value field; readField decodes the numbers 0 to 5
                // into constants.
                messageWriter.writeInt(2, appVersionStatus.value);
                String str = this.updateUrl;
                if (str != null) {
                    messageWriter.writeString(4, str);
                }
                BrandContact brandContact2 = this.brandContact;
                if (brandContact2 != null) {
                    messageWriter.writeMessage(5, z, z ? BrandContact.class : null, brandContact2);
                    EntityId entityId = this.installationId;
                    // Local reference to EntityId.class, reused for serverId below. It names the
                    // same class that installationId uses.
                    Class<EntityId> cls2 = EntityId.class;
                    if (entityId != null) {
                        messageWriter.writeMessage(6, z, z ? EntityId.class : null, entityId);
                    }
                    EntityId entityId2 = this.serverId;
                    if (entityId2 != null) {
                        messageWriter.writeMessage(7, z, z ? cls2 : null, entityId2);
                        ThemeConfig appTheme = this.appThemes;
                        if (appTheme != null) {
                            messageWriter.writeMessage(9, z, z ? ThemeConfig.class : null, appTheme);
                        }
                        boolean z2 = this.keepIdleConnection;
                        // Only true is written, so an absent field 10 reads back as false.
                        if (z2) {
                            messageWriter.writeBool(10, z2);
                        }
                        String str2 = this.reCaptchaEnterpriseApplicationKey;
                        if (str2 != null) {
                            messageWriter.writeString(11, str2);
                            return;
                        }
                        return;
                    }
                    throw new MissingFieldException("InitializeResponse", "serverId");
                }
                throw new MissingFieldException("InitializeResponse", "brandContact");
            }
            throw new MissingFieldException("InitializeResponse", "status");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("InitializeResponse{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        locationFilter.printEnum("status*", 2, this.status);
        locationFilter.printString(4, "updateUrl", this.updateUrl);
        locationFilter.printMessage(5, "brandContact*", this.brandContact);
        locationFilter.printMessage(6, "installationId", this.installationId);
        locationFilter.printMessage(7, "serverId*", this.serverId);
        locationFilter.printMessage(9, "appThemes", this.appThemes);
        locationFilter.printBool("keepIdleConnection", 10, this.keepIdleConnection);
        locationFilter.printString(11, "reCaptchaEnterpriseApplicationKey", this.reCaptchaEnterpriseApplicationKey);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        switch (i) {
            case 2:
                // Example: 0 gives LATEST, 2 gives UPDATE_AVAILABLE and 5 gives DISABLED. Any
                // other number, such as 6 or -1, leaves status null, which makes isInitialized
                // false although the field is reported as read.
                int j = messageReader.readInt();
                AppVersionStatus appVersionStatus = null;
                if (j != 0) {
                    if (j != 1) {
                        if (j != 2) {
                            if (j != 3) {
                                if (j != 4) {
                                    if (j == 5) {
                                        appVersionStatus = AppVersionStatus.DISABLED;
                                    }
                                } else {
                                    appVersionStatus = AppVersionStatus.UNKNOWN;
                                }
                            } else {
                                appVersionStatus = AppVersionStatus.JUST_UPDATED;
                            }
                        } else {
                            appVersionStatus = AppVersionStatus.UPDATE_AVAILABLE;
                        }
                    } else {
                        appVersionStatus = AppVersionStatus.OUTDATED;
                    }
                } else {
                    appVersionStatus = AppVersionStatus.LATEST;
                }
                this.status = appVersionStatus;
                return true;
            case 4:
                this.updateUrl = messageReader.readString();
                return true;
            case 5:
                this.brandContact = (BrandContact) messageReader.readMessage(extensionRegistry);
                return true;
            case 6:
                this.installationId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            case 7:
                this.serverId = (EntityId) messageReader.readMessage(extensionRegistry);
                return true;
            // Numbers 9 to 11 are matched in a second switch. Numbers 3, 8 and anything above 11
            // return false, so this class neither reads nor writes fields 3 and 8.
            default:
                switch (i) {
                    case 9:
                        this.appThemes = (ThemeConfig) messageReader.readMessage(extensionRegistry);
                        return true;
                    case 10:
                        this.keepIdleConnection = messageReader.readBool();
                        return true;
                    case 11:
                        this.reCaptchaEnterpriseApplicationKey = messageReader.readString();
                        return true;
                    default:
                        return false;
                }
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.status != null && this.brandContact != null && this.serverId != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
