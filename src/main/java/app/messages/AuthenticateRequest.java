/*
 * Holds the single token of an authentication request and moves it to and from the Message2 wire
 * format. writeTo emits type id 140 and then the token, refusing to write when the token is null;
 * mergeFrom stores the token when field 1 arrives, and isInitialized reports whether it is set.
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

public final class AuthenticateRequest implements Message2 {
    public String token;

    @Override // app.proto.Message2
    public final int getId() {
        return 140;
    }

    @Override // app.proto.Message2
    public final void writeTo(MessageWriter out, boolean explicitValues, Class toClass) throws IOException {
        // Any target class other than null or this class is rejected before output starts.
        if (toClass != null && !toClass.equals(AuthenticateRequest.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(AuthenticateRequest.class), " does not extends ", String.valueOf(toClass)));
        }
        out.writeInt(1, 140);
        // Clearing the target here lets the token block run for both accepted inputs.
        if (toClass != null && toClass.equals(AuthenticateRequest.class)) {
            toClass = null;
        }
        if (toClass == null) {
            String str = this.token;
            if (str != null) {
                out.writeString(1, str);
            } else {
                // Thrown after the type id has already been written, so the writer holds partial
                // output.
                throw new MissingFieldException("AuthenticateRequest", "token");
            }
        }
    }

    @Override // app.proto.Message2
    public final void appendTo(TextBuilder out, ModeSource mode) {
        out.append("AuthenticateRequest{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        new LocationFilter(3, out, mode).appendStringField(1, "token*", this.token);
        out.append("}");
    }

    @Override // app.proto.Message2
    public final boolean mergeFrom(MessageReader in, ExtensionRegistry extensionRegistry, int messageId) throws IOException {
        // Every other field number is left to the caller by returning false.
        if (messageId != 1) {
            return false;
        }
        this.token = in.readString();
        return true;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        return this.token != null;
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ModeSource.MODE_PRIMARY);
        return b.toString();
    }
}
