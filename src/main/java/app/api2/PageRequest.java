// Written from its callers: the notification center's page request (app.locale.CachedLoader sends it through the session).
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.log.MessageDumper;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.util.Strings;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;

/**
 * Serializable message with type id 1978 (beside the notification center's messages 1976, 1977,
 * 1979 and 1980): asks the server for one page of the notification list; page counts from 0.
 */
public final class PageRequest implements Message2 {

    public int page;

    @Override
    public final int getId() {
        return 1978;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isTopLevel, Class expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(PageRequest.class)) {
            throw new RuntimeException(
                    Strings.concat(String.valueOf(PageRequest.class), " does not extends ", String.valueOf(expectedClass)));
        }
        // The type id goes out as field 1 ahead of the payload.
        writer.writeInt(1, 1978);
        writer.writeInt(2, page);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {
        tb.appendText("PageRequest{");
        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }
        FeatureFlags ms = modeSource.flagsFor(2);
        if (!ms.isSkipped()) {
            tb.builder.append("page");
            tb.appendText("=");
            if (ms.isCollapsed()) {
                tb.appendText("{..}");
            } else {
                tb.appendValue(page);
            }
        }
        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, final int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            case 2:
                page = reader.readInt();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        return true;
    }

    @Override
    public final String toString() {
        return TextFormatter.format(new MessageDumper(12, this));
    }
}
