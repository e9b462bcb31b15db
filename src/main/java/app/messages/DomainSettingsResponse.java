/*
 * Carries five optional text settings of a domain (redirect URL, client id, favicon, title and a
 * maps API key) and converts them to and from the Message2 wire format. writeTo emits type id 999
 * and then each non-null string under fields 2 to 6, and mergeFrom fills the matching field for
 * those numbers. Because nothing is required, isInitialized always returns true and writeTo never
 * throws MissingFieldException.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import java.io.IOException;

public final class DomainSettingsResponse implements Message2 {
    public String clientId;
    public String favicon;
    public String googleMapsApiKey;
    public String redirectUrl;
    public String title;

    @Override // app.proto.Message2
    public final int getId() {
        return 999;
    }

    @Override // app.proto.Message2
    public final void writeTo(MessageWriter out, boolean explicitValues, Class toClass) throws IOException {
        // A target class other than null or this class fails before anything is written.
        if (toClass != null && !toClass.equals(DomainSettingsResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DomainSettingsResponse.class), " does not extends ", String.valueOf(toClass)));
        }
        out.writeInt(1, 999);
        if (toClass != null && toClass.equals(DomainSettingsResponse.class)) {
            toClass = null;
        }
        // Null strings are skipped, so a response with every field null writes only the type id.
        if (toClass == null) {
            String str = this.redirectUrl;
            if (str != null) {
                out.writeString(2, str);
            }
        }
        if (toClass == null) {
            String str2 = this.clientId;
            if (str2 != null) {
                out.writeString(3, str2);
            }
        }
        if (toClass == null) {
            String str3 = this.favicon;
            if (str3 != null) {
                out.writeString(4, str3);
            }
        }
        if (toClass == null) {
            String str4 = this.title;
            if (str4 != null) {
                out.writeString(5, str4);
            }
        }
        if (toClass == null) {
            String str5 = this.googleMapsApiKey;
            if (str5 != null) {
                out.writeString(6, str5);
            }
        }
    }

    @Override // app.proto.Message2
    public final void appendTo(TextBuilder out, ModeSource mode) {
        out.append("DomainSettingsResponse{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        // No label has an asterisk because no field is required; the key prints under the label
        // googleMapsAPIKey.
        LocationFilter locationFilter = new LocationFilter(3, out, mode);
        locationFilter.appendStringField(2, "redirectUrl", this.redirectUrl);
        locationFilter.appendStringField(3, "clientId", this.clientId);
        locationFilter.appendStringField(4, "favicon", this.favicon);
        locationFilter.appendStringField(5, "title", this.title);
        locationFilter.appendStringField(6, "googleMapsAPIKey", this.googleMapsApiKey);
        out.append("}");
    }

    @Override // app.proto.Message2
    public final boolean mergeFrom(MessageReader in, ExtensionRegistry extensionRegistry, int messageId) throws IOException {
        if (messageId != 2) {
            if (messageId != 3) {
                if (messageId != 4) {
                    if (messageId != 5) {
                        if (messageId != 6) {
                            return false;
                        }
                        this.googleMapsApiKey = in.readString();
                    } else {
                        this.title = in.readString();
                    }
                } else {
                    this.favicon = in.readString();
                }
            } else {
                this.clientId = in.readString();
            }
        } else {
            this.redirectUrl = in.readString();
        }
        return true;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        // Every field is optional, so the message is valid even when all fields are null.
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }
}
