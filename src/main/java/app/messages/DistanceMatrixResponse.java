/*
 * Extends GeoResponse with a repeated list of Distance entries under field 2. writeTo writes type
 * id 678 and then calls writeFields, which lets the superclass write its fields before each
 * distance is appended. readField takes field 2 and passes every other number to the superclass. A
 * target class other than this one is handed to super.writeTo instead.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.printing.FieldPrinterFactory;
import app.wire.MessageReader;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class DistanceMatrixResponse extends GeoResponse {
    /**
     * Null until the first field 2 is read; elements must be Distance, because writeFields casts
     * them.
     */
    public ArrayList distances;

    @Override
    public final void writeFields(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // The target class is cleared only when it is this class, and the possibly cleared value
        // is also what the superclass receives.
        if (cls != null) {
            if (cls.equals(DistanceMatrixResponse.class)) {
                cls = null;
            }
        }
        super.writeFields(messageWriter, z, cls);
        if (cls == null) {
            ArrayList arrayList = this.distances;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Distance distance = (Distance) arrayList.get(i);
                    messageWriter.writeMessage(2, z, z ? Distance.class : null, distance);
                }
            }
        }
    }

    @Override
    public final int getId() {
        return 678;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A request for another class skips this type's id and fields entirely.
        if (cls != null && !cls.equals(DistanceMatrixResponse.class)) {
            super.writeTo(messageWriter, z, cls);
            return;
        }
        messageWriter.writeInt(1, 678);
        writeFields(messageWriter, z, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("DistanceMatrixResponse{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // Superclass fields print first, then the distances after a separator.
        super.appendTo(textBuilder, modeSource);
        FieldPrinterFactory.appendSeparator(textBuilder, ", ", textBuilder, modeSource).appendMessageListField(2, "distances", this.distances);
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        if (i != 2) {
            return super.readField(messageReader, extensionRegistry, i);
        }
        if (this.distances == null) {
            this.distances = new ArrayList();
        }
        this.distances.add((Distance) messageReader.readMessage(extensionRegistry));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Always true: no field here is required, and the superclass is not consulted.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
