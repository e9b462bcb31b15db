/*
 * Asks for the settings of one domain name and moves that name to and from the Message2 wire
 * format. writeTo emits type id 998 followed by the name as field 2, throwing when the name is
 * null; mergeFrom reads field 2 only, and isInitialized reports whether the name is set.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import java.io.IOException;

public final class DomainSettingsRequest implements Message2 {
    public String domainName;

    @Override // app.proto.Message2
    public final int getId() {
        return 998;
    }

    @Override // app.proto.Message2
    public final void writeTo(MessageWriter out, boolean explicitValues, Class toClass) throws IOException {
        // Only a null target or this class is accepted; anything else throws before output.
        if (toClass != null && !toClass.equals(DomainSettingsRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DomainSettingsRequest.class), " does not extends ", String.valueOf(toClass)));
        }
        out.writeInt(1, 998);
        // After this clearing, the domainName block always runs.
        if (toClass != null && toClass.equals(DomainSettingsRequest.class)) {
            toClass = null;
        }
        if (toClass == null) {
            String str = this.domainName;
            if (str != null) {
                out.writeString(2, str);
            } else {
                // Thrown after the type id has already been written, so the output is partial.
                throw new MissingFieldException("DomainSettingsRequest", "domainName");
            }
        }
    }

    @Override // app.proto.Message2
    public final void appendTo(TextBuilder out, ModeSource mode) {
        out.append("DomainSettingsRequest{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        new LocationFilter(3, out, mode).appendStringField(2, "domainName*", this.domainName);
        out.append("}");
    }

    @Override // app.proto.Message2
    public final boolean mergeFrom(MessageReader in, ExtensionRegistry extensionRegistry, int messageId) throws IOException {
        // Returns false for every number except 2, including field 1.
        if (messageId != 2) {
            return false;
        }
        this.domainName = in.readString();
        return true;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        return this.domainName != null;
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }
}
