/*
 * Extends User with a dispatcher id and an integration flag, as message type 240. Writing and
 * reading are layered over the parent. writeFields first lets User write its fields and then adds
 * fields 2 and 4. readField handles those two numbers and passes every other number to
 * User.readField. In text output, the User dump is nested inside the Dispatcher braces, followed
 * by the two own fields.
 */
package app.api2;

import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.User;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import app.printing.FieldPrinterFactory;

public final class Dispatcher extends User {

    public EntityId dispatcherId;
    public boolean integration;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // Turns Dispatcher.class into null before handing it to super, so a call from writeTo
        // still asks User for its full body.
        Class cls2 = cls != null && cls.equals(Dispatcher.class) ? null : cls;
        super.writeFields(messageWriter, z, cls2);
        // This class's own fields follow the parent's. With any other cls they are skipped.
        if (cls2 == null) {
            EntityId entityId = this.dispatcherId;
            if (entityId != null) {
                Class cls3 = null;
                if (z) {
                    cls3 = EntityId.class;
                }
                messageWriter.writeMessage(2, z, cls3, entityId);
            }
            // Written only when true. If field 4 is absent, the flag keeps its default of false on
            // read.
            if (this.integration) {
                messageWriter.writeBool(4, true);
            }
        }
    }

    @Override
    public final int getId() {
        return 240;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(Dispatcher.class)) {
            messageWriter.writeInt(1, 240);
            writeFields(messageWriter, z, cls);
            return;
        }
        // any other target class is written as the parent message
        super.writeTo(messageWriter, z, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("Dispatcher{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        super.appendTo(textBuilder, modeSource);
        // Built after super.appendTo and given ", " as a separator, so the two own fields follow
        // the parent's output.
        LocationFilter locationFilter = FieldPrinterFactory.withSeparator(textBuilder, ", ", textBuilder, modeSource);
        locationFilter.appendMessageField(2, "dispatcherId", this.dispatcherId);
        locationFilter.appendValueField("integration", 4, this.integration);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        if (i == 2) {
            this.dispatcherId = (EntityId) messageReader.readMessage(extensionRegistry);
            return true;
        } else if (i != 4) {
            // Every other number, unknown ones included, goes to User, and User's answer decides
            // whether the field was consumed.
            return super.readField(messageReader, extensionRegistry, i);
        } else {
            this.integration = messageReader.readBool();
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Always true, and it does not consult any required fields of User.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
