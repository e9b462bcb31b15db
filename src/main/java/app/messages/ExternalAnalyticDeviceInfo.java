/*
 * Holds device identifiers for analytics: a required installation id and four optional strings.
 * writeTo writes type id 169, then the installation id as a nested message under tag 2 and each
 * non-null string under tags 3 to 6. A missing installation id throws before any field is written.
 * readField reads the same tags back, and isInitialized reports whether the required field is
 * present.
 */
package app.messages;

import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

final public class ExternalAnalyticDeviceInfo implements Message2 {
    public EntityId installationId;
    public String advertiserId;
    public String appsflyerDeviceId;
    public String osVersion;
    public String firebaseAppInstanceId;

    public ExternalAnalyticDeviceInfo() {
    }

    @Override
    public final int getId() {
        return 169;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean flag, Class base) throws IOException {
        // A non-null base must be exactly this class; any other class throws before the type id is
        // written.
        if (base != null) {
            if (!base.equals(ExternalAnalyticDeviceInfo.class)) {
                throw new RuntimeException(TextFormatter.concat(String.valueOf(ExternalAnalyticDeviceInfo.class), " does not extends ", String.valueOf(base)));
            }
        }

        writer.writeTypeId(1, 169);
        if (base != null) {
            if (base.equals(ExternalAnalyticDeviceInfo.class)) {
                base = null;
            }
        }

        if (base != null) {
            return;
        }

        EntityId installation = this.installationId;
        // The type id is already written when this throws, so the writer holds a partial message.
        if (installation == null) {
            throw new MissingFieldException("ExternalAnalyticDeviceInfo", "installationId");
        } else {
            Class messageClass;
            // With flag set, the installation id is written with EntityId as its expected class;
            // otherwise null is passed.
            if (flag) {
                messageClass = EntityId.class;
            } else {
                messageClass = null;
            }

            writer.writeMessage(2, flag, messageClass, installation);
            // One local is reused for the four optional strings; each null string is skipped, so a
            // reader leaves that field null.
            String value = this.advertiserId;
            if (value != null) {
                writer.writeString(3, value);
            }

            value = this.appsflyerDeviceId;
            if (value != null) {
                writer.writeString(4, value);
            }

            value = this.osVersion;
            if (value != null) {
                writer.writeString(5, value);
            }

            value = this.firebaseAppInstanceId;
            if (value != null) {
                writer.writeString(6, value);
            }

        }
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("ExternalAnalyticDeviceInfo{");
        // An enabled mode collapses the output to "ExternalAnalyticDeviceInfo{..}".
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter f = new LocationFilter(3, builder, mode);
        // The asterisk in the label marks the field as required, matching isInitialized and the
        // throw in writeTo.
        f.appendMessageField(2, "installationId*", this.installationId);
        f.appendStringField(3, "advertiserId", this.advertiserId);
        f.appendStringField(4, "appsflyerDeviceId", this.appsflyerDeviceId);
        f.appendStringField(5, "osVersion", this.osVersion);
        f.appendStringField(6, "firebaseAppInstanceId", this.firebaseAppInstanceId);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry reg, int tag) throws IOException {
        switch (tag) {
            case 2:
                // The cast throws ClassCastException if the nested message is not an EntityId.
                this.installationId = (EntityId) reader.readMessage(reg);
                return true;
            case 3:
                this.advertiserId = reader.readString();
                return true;
            case 4:
                this.appsflyerDeviceId = reader.readString();
                return true;
            case 5:
                this.osVersion = reader.readString();
                return true;
            case 6:
                this.firebaseAppInstanceId = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only installationId is required; all four strings may be null.
        return this.installationId != null;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
