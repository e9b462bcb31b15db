package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

/**
 * Type id 171: asks to change the account's name and image; each field is optional and only a
 * set one is written. The server answers with UpdateAccountResponse (172).
 */
public final class AccountUpdate
implements Message2 {
    public String name;
    public String imageUrl;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 171;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(AccountUpdate.class)) {
            throw new RuntimeException(AccountUpdate.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 171);
        if (expectedClass != null && expectedClass.equals(AccountUpdate.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.name != null) {
            writer.writeString(2, this.name);
        }
        if (this.imageUrl != null) {
            writer.writeString(3, this.imageUrl);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.name = reader.readString();
                return true;
            case 3:
                this.imageUrl = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("AccountUpdate{");
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter fields = new LocationFilter(3, textBuilder, filterModeSource);
        fields.appendStringField(2, "name", this.name);
        fields.appendStringField(3, "imageUrl", this.imageUrl);
        textBuilder.append("}");
    }
}
