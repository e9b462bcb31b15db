/*
 * Wraps the User whose profile is to be updated, as message type 138, with that user as required
 * field 3. writeTo nests the user through writeMessage, and mergeFrom casts whatever message the
 * reader returns to User. appendTo prints the single field by hand rather than through
 * LocationFilter.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.messages.User;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class UpdateProfileRequest implements Message2 {

    public User user;

    @Override
    public final int getId() {
        return 138;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateProfileRequest.class)) {
            messageWriter.writeInt(1, 138);
            if ((cls != null && cls.equals(UpdateProfileRequest.class) ? null : cls) == null) {
                User user = this.user;
                if (user != null) {
                    // Passes a null class even when z is set.
                    messageWriter.writeMessage(3, z, null, user);
                } else {
                    // Thrown after the type id is written, when no user has been set.
                    throw new MissingFieldException("UpdateProfileRequest", "user");
                }
            }
        } else {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateProfileRequest.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("UpdateProfileRequest{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        Message2 user = this.user;
        // The flags for field 3 decide the output. Hidden prints nothing. A null user prints as
        // null only when showsNull is set. Collapsed prints {..}. Otherwise the user prints itself
        // under the mode that modeFor returns for its type id.
        FeatureFlags flagsFor = modeSource.flagsFor(3);
        if (!flagsFor.isHidden() && (user != null || flagsFor.showsNull())) {
            // The label goes straight into the underlying builder, and the "=" goes through
            // textBuilder.
            textBuilder.builder.append("user*");
            textBuilder.append("=");
            if (user == null) {
                textBuilder.append("null");
            } else if (flagsFor.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                user.appendTo(textBuilder, flagsFor.modeFor(user.getId()));
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) {
        if (i != 3) {
            return false;
        }
        // The cast throws ClassCastException if the nested message is not a User.
        this.user = (User) messageReader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.user != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
