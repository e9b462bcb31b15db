/*
 * Carries an updated Dispatcher as message 616, with the dispatcher as its single required nested
 * field, numbered 3. writeFields refuses to send without it, mergeField reads it only from field
 * 3, and isInitialized checks for it. appendTo writes the text form by hand from the field-3
 * settings of the given ModeSource.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import java.io.IOException;

public final class UpdateDispatcherMessage implements Message2 {
    @Override
    public final int getId() {
        return 616;
    }

    public Dispatcher dispatcher;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        if (rootType != null && !rootType.equals(UpdateDispatcherMessage.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(UpdateDispatcherMessage.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 616);
        if ((rootType != null && rootType.equals(UpdateDispatcherMessage.class) ? null : rootType) != null) {
            return;
        }
        if (this.dispatcher == null) {
            throw new MissingFieldException("UpdateDispatcherMessage", "dispatcher");
        }
        // The dispatcher is written as field 3, skipping number 2. The Dispatcher class is passed
        // as rootType only in debug mode.
        writer.writeMessage(3, debugOutputEnabled, debugOutputEnabled ? Dispatcher.class : null, this.dispatcher);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("UpdateDispatcherMessage{");
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        Dispatcher dispatcher = this.dispatcher;
        // Settings are looked up by wire number 3, not by position in the text.
        FeatureFlags fieldSettings = mode.flagsFor(3);
        if (!fieldSettings.isHidden()) {
            // A null dispatcher prints as dispatcher*=null only when the settings show nulls;
            // otherwise nothing is printed for it.
            if (dispatcher != null || fieldSettings.showsNull()) {
                textBuilder.builder.append("dispatcher*");
                textBuilder.append("=");
                if (dispatcher == null) {
                    textBuilder.append("null");
                } else if (fieldSettings.isCollapsed()) {
                    textBuilder.append("{..}");
                } else {
                    // Expanded output recurses into the dispatcher with the sub-mode from
                    // modeFor(240).
                    dispatcher.appendTo(textBuilder, fieldSettings.modeFor(240));
                }
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        switch (fieldNumber) {
            case 3:
                // A later field 3 replaces the earlier dispatcher. The cast throws
                // ClassCastException on any other type.
                this.dispatcher = (Dispatcher) reader.readMessage(extensionRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.dispatcher != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
