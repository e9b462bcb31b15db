/*
 * Returns a list of fixed-price fare descriptions as a wire message with type id 274; the list is
 * its only field. writeTo writes each FixedPriceFareDescription as a separate field-2 entry, and
 * mergeField appends one description for each field 2 it sees. Nothing is required, so
 * isInitialized is always true. A null or empty list writes nothing after the type id.
 */
package app.api2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.wire.Message2;
import app.wire.MessageReader;
import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;

public final class FixedPriceFaresResponse implements Message2 {
    /**
     * A raw list of FixedPriceFareDescription that stays null until the first entry is read.
     * writeTo casts every element to that type.
     */
    public ArrayList fixedPriceFareDescriptions;

    @Override
    public final int getId() {
        return 274;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(FixedPriceFaresResponse.class)) {
            writer.writeTypeId(1, 274);
            if ((cls != null && cls.equals(FixedPriceFaresResponse.class)) || cls == null) {
                cls = null;
            }
            if (cls == null) {
                ArrayList arrayList = this.fixedPriceFareDescriptions;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        FixedPriceFareDescription fixedPriceFareDescription = (FixedPriceFareDescription) it.next();
                        // The class hint is passed only when z is set, alongside the same z flag.
                        Class cls2 = z ? FixedPriceFareDescription.class : null;
                        writer.writeMessage(2, z, cls2, fixedPriceFareDescription);
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(TextFormatter.concat(String.valueOf(FixedPriceFaresResponse.class)
                                                    , " does not extends "
                                                    , String.valueOf(cls)));
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("FixedPriceFaresResponse{");
        if (!mode.isEnabled()) {
            new LocationFilter(3, textBuilder, mode).printList(2, "fixedPriceFareDescriptions", this.fixedPriceFareDescriptions);
            textBuilder.append("}");
            return;
        }
        textBuilder.append("..}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) {
        // Only field 2 is known here. Any other number returns false at once, without reading.
        if (i != 2) {
            return false;
        }
        // The list is created lazily, so a response that never received field 2 keeps a null list.
        if (this.fixedPriceFareDescriptions == null) {
            this.fixedPriceFareDescriptions = new ArrayList();
        }
        this.fixedPriceFareDescriptions.add((FixedPriceFareDescription) messageReader.readMessage(extensionRegistry));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
