package app.messages;

import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply to VerifyCodeRequest: the check's status, whether the code confirmed the contact, and the
 * profiles that already hold it. (No caller gives its id or field numbers; 172 is a free id beside
 * the request's 173.)
 */
public final class ProfileCheckResult implements Message2 {
    public ProfileStatus status;
    public boolean confirmation;
    public List<ProfileConflict> conflicts = new ArrayList<>();

    @Override
    public final int getId() {
        return 172;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(ProfileCheckResult.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ProfileCheckResult.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeHeader(1, 172);
        if (status == null) {
            throw new MissingFieldException("ProfileCheckResult", "status");
        }
        writer.writeEnum(2, status.value);
        writer.writeBool(3, confirmation);
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry registry, int id) throws ParseException {
        switch (id) {
            case 2:
                // Unknown status values are read as null.
                status = ProfileStatus.forValue(reader.readEnum());
                return true;
            case 3:
                confirmation = reader.readBool();
                return true;
            case 4: {
                Object conflict = reader.readMessage(registry);
                if (conflict instanceof ProfileConflict) {
                    conflicts.add((ProfileConflict) conflict);
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder text = new TextBuilder();
        text.append("ProfileCheckResult{status*=").append(String.valueOf(status))
                .append(", confirmation=").append(String.valueOf(confirmation))
                .append(", conflicts=").append(String.valueOf(conflicts.size())).append("}");
        return text.toString();
    }
}
