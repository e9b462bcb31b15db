/*
 * Carries a list of AddCardInfo entries as message type 648. writeTo writes the type id as field
 * 1, then writes each list element as its own field 2. The reader feeds mergeFrom one field number
 * at a time, and each field 2 is appended, so the list keeps its order on a round trip. No field
 * is required, so isInitialized always holds, and a null or empty list writes only the type id.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class AddCardInfoResponse implements Message2 {

    /**
     * Stays null until the first field 2 is read or a caller sets it. A null list and an empty
     * list produce the same output.
     */
    public ArrayList<AddCardInfo> cardInfos;

    @Override
    public final int getId() {
        return 648;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(AddCardInfoResponse.class)) {
            messageWriter.writeInt(1, 648);
            // Only a null cls or this class gets this far, so this test always passes and the list
            // is always written.
            if ((cls != null && cls.equals(AddCardInfoResponse.class) ? null : cls) == null) {
                ArrayList<AddCardInfo> arrayList = this.cardInfos;
                if (arrayList != null) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        AddCardInfo addCardInfo = arrayList.get(i);
                        i++;
                        // Each entry goes out as a separate field 2, and no class is passed to
                        // writeMessage even when z is set.
                        messageWriter.writeMessage(2, z, null, addCardInfo);
                    }
                }
            }
        } else {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AddCardInfoResponse.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("AddCardInfoResponse{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // The list is printed under the label addCardInfos rather than the Java field name.
        new LocationFilter(3, textBuilder, modeSource).appendMessageListField(2, "addCardInfos", this.cardInfos);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) {
        // Any other field number returns false, which tells the reader this message did not
        // consume it.
        if (i != 2) {
            return false;
        }
        if (this.cardInfos == null) {
            this.cardInfos = new ArrayList<>();
        }
        this.cardInfos.add((AddCardInfo) messageReader.readMessage(extensionRegistry));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
