/*
 * Wraps a single required url string as message type 921. writeTo throws MissingFieldException
 * when url is null, and isInitialized is false in the same case. mergeFrom accepts only field 1
 * and stores it as the url, and getValue returns that same string.
 */
package app.api2;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

public final class Image implements Message2 {

    /**
     * The only field. It is required, and null blocks writing.
     */
    public String url;

    @Override
    public final int getId() {
        return 921;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(Image.class)) {
            messageWriter.writeInt(1, 921);
            if ((cls != null && cls.equals(Image.class) ? null : cls) == null) {
                String str = this.url;
                if (str != null) {
                    messageWriter.writeString(1, str);
                } else {
                    // Thrown after the type id has already been written to messageWriter.
                    throw new MissingFieldException("Image", "url");
                }
            }
        } else {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Image.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("Image{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        // The asterisk marks url as required.
        new LocationFilter(3, textBuilder, modeSource).appendStringField(1, "url*", this.url);
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        // Every number other than 1 returns false, leaving that field to the reader.
        if (i != 1) {
            return false;
        }
        this.url = messageReader.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.url != null;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    /** The image url, under the name the tariff merger reads. */
    public final String getValue() {
        return url;
    }
}
