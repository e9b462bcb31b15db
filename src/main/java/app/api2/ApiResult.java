// Written from its callers (app.dispatch4.TaggedCallback kind 4, app.customer.payment.StateMapper kinds 12 and 15): a server answer as the document and payment flows read it.
package app.api2;

import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * A server answer: whether the request succeeded, the token it hands back when it did not (so the
 * caller can retry, e.g. a document upload), and the data it carries. The transport hands a
 * request's answer on as the message its response carries, so this is a wire message (149: success
 * field 2, token 3, data 4).
 */
public class ApiResult implements Message2 {
    public boolean success;
    public String token;
    public Object data;

    public ApiResult() {
    }

    public ApiResult(boolean success, String token, Object data) {
        this.success = success;
        this.token = token;
        this.data = data;
    }

    @Override
    public int getId() {
        return 149;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class base) throws IOException {
        writer.writeInt(1, 149);
        if (success) {
            writer.writeBoolean(2, success);
        }
        if (token != null) {
            writer.writeString(3, token);
        }
        if (data != null) {
            writer.writeMessage(4, typed, null, (Message2) data);
        }
    }

    @Override
    public boolean mergeFrom(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                success = reader.readBoolean();
                return true;
            case 3:
                token = reader.readString();
                return true;
            case 4:
                data = reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(app.format.TextBuilder builder, app.config5.ModeSource mode) {
        builder.append("ApiResult{success=").appendValue(success).append(", token=").appendValue(token)
                .append(", data=").appendValue(data).append("}");
    }

    @Override
    public String toString() {
        app.format.TextBuilder builder = new app.format.TextBuilder();
        appendTo(builder, null);
        return builder.toString();
    }
}
