/*
 * Holds an authentication response made of an optional permit id and a result code, and converts
 * it to and from a tagged wire form. writeTo writes type id 141, then the permit as a nested
 * message and the result's integer code under tag 2, each only when it is non-null. readField
 * reverses this tag by tag and maps the integer back to an AuthResultCode. printTo builds the text
 * form that toString returns.
 */
package app.messages;

import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;

final public class AuthenticateResponse implements Message2 {
    public EntityId authPermitId;
    public AuthResultCode result;

    public AuthenticateResponse() {
    }

    @Override
    public final int getId() {
        return 141;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean flag, Class base) throws IOException {
        // A non-null base must be exactly this class; any other class is rejected before anything
        // is written.
        if (base != null) {
            if (!base.equals(AuthenticateResponse.class)) {
                throw new RuntimeException(TextFormatter.concat(String.valueOf(AuthenticateResponse.class), " does not extends ", String.valueOf(base)));
            }
        }

        writer.writeTypeId(1, 141);
        // A base equal to this class is cleared here, so base is always null below because any
        // other class was rejected above.
        if (base != null) {
            if (base.equals(AuthenticateResponse.class)) {
                base = null;
            }
        }

        if (base == null) {
            EntityId permitId = this.authPermitId;
            if (permitId != null) {
                Class messageClass;
                // With flag set, the nested permit is written with EntityId as its expected class;
                // otherwise null is passed.
                if (flag) {
                    messageClass = EntityId.class;
                } else {
                    messageClass = null;
                }

                writer.writeMessage(1, flag, messageClass, permitId);
            }

            AuthResultCode code = this.result;
            // A null result writes nothing, so a reader leaves result null.
            if (code != null) {
                writer.writeInt(2, code.code);
            }

        }
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("AuthenticateResponse{");
        // An enabled mode collapses the output to "AuthenticateResponse{..}" without any field
        // values.
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter f = new LocationFilter(3, builder, mode);
        f.appendMessageField(1, "authPermitId", authPermitId);
        f.appendObjectField("result", 2, result);
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry reg, int tag) throws ParseException {
        switch (tag) {
            case 1:
                // Replaces any earlier permit; the cast throws ClassCastException if the reader
                // returns a message of another type.
                this.authPermitId = (EntityId) reader.readMessage(reg);
                return true;
            case 2:
                int value = reader.readInt();
                AuthResultCode code;
                // Wire integers are mapped to constants by hand, and unknown values yield null
                // rather than an error: for example 500 gives SERVER_ERROR, while 2 or 42 gives
                // null.
                switch (value) {
                    case 0:
                        code = AuthResultCode.OK;
                        break;
                    case 1:
                        code = AuthResultCode.INVALID_TOKEN;
                        break;
                    case 2:
                    default:
                        code = null;
                        break;
                    case 3:
                        code = AuthResultCode.ACCESS_DENIED;
                        break;
                    case 4:
                        code = AuthResultCode.CODE_DOES_NOT_MATCH;
                        break;
                    case 5:
                        code = AuthResultCode.CODE_IS_EXPIRED;
                        break;
                    case 6:
                        code = AuthResultCode.TOO_MANY_ATTEMPTS;
                        break;
                    case 7:
                        code = AuthResultCode.CODE_NOT_FOUND;
                        break;
                    case 8:
                        code = AuthResultCode.INVALID_IDENTITY;
                        break;
                    case 9:
                        code = AuthResultCode.NO_AVAILABLE_PROFILES;
                        break;
                    case 500:
                        code = AuthResultCode.SERVER_ERROR;
                }

                this.result = code;
                return true;
            // Unknown tags return false, so the field is reported as not consumed here.
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Always true, since writeTo requires neither field.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        printTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
