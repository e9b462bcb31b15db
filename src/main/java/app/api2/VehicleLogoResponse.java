/*
 * Carries a list of vehicle logos as repeated field 2. writeTo accepts only this class or no type,
 * tags the output with type id 911 (0x38F, as getId returns) and writes one field 2 entry per list
 * element. mergeField rebuilds the list one entry per field read, and isInitialized is always
 * true.
 */
package app.api2;

import app.wire.Message2;
import app.wire.MessageReader;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class VehicleLogoResponse implements Message2 {

    /**
     * Raw list whose elements must be VehicleLogo, since any other element makes writeTo throw
     * ClassCastException; a null list and an empty one both write no entries.
     */
    public ArrayList logos;

    @Override
    public int getId() {
        return 0x38F;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean inline, Class messageType) throws IOException {
        Class actualType;
        if (messageType != null && !messageType.equals(VehicleLogoResponse.class)) {
            throw new RuntimeException(TextFormatter.format(String.valueOf(VehicleLogoResponse.class), " does not extends ", String.valueOf(messageType)));
        }
        writer.writeTypeId(1, 911);
        actualType = messageType;
        if (messageType != null && messageType.equals(VehicleLogoResponse.class)) {
            actualType = null;
        }
        if (actualType != null) {
            return;
        }
        ArrayList list = logos;
        if (list != null) {
            for (Object obj : list) {
                VehicleLogo value = (VehicleLogo) obj;
                writer.writeMessage(2, inline, inline ? VehicleLogo.class : null, value);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder tb, ModeSource mode) {
        tb.appendText("VehicleLogoResponse{");
        if (mode.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        new LocationFilter(3, tb, mode).appendMessageListField(2, "logos", this.logos);
        tb.appendText("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) {
        if (fieldNumber != 2) {
            return false;
        }
        // The list is created on the first entry, so a message with no field 2 keeps logos null;
        // each read appends, so merging into an already filled object adds to the existing logos,
        // e.g. two entries plus three read gives five.
        if (this.logos == null) {
            this.logos = new ArrayList();
        }
        this.logos.add((VehicleLogo) reader.readMessage(extensionRegistry));
        return true;
    }

    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
