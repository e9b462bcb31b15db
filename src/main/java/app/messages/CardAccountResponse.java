package app.messages;

import java.io.IOException;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;

/**
 * Card account response (id 1489, the message after the card account request 1488 among the
 * registry's payment data): the card's payment method and its token, strings in fields 2 and 3.
 * (No caller gives its field numbers; they are chosen here.)
 */
public final class CardAccountResponse extends PaymentAccountResponseData {
    public String paymentMethod;
    public String token;

    @Override
    public int getId() {
        return 1489;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(CardAccountResponse.class)) {
            super.writeTo(writer, typed, cls);
            return;
        }
        writer.writeInt32(1, 1489);
        writeFields(writer, typed, cls);
    }

    @Override
    public void writeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        // Naming this class means the whole object is written, so the parent writes its part too.
        if (cls != null && cls.equals(CardAccountResponse.class)) {
            cls = null;
        }
        super.writeFields(writer, typed, cls);
        if (cls == null) {
            if (paymentMethod != null) {
                writer.writeString(2, paymentMethod);
            }
            if (token != null) {
                writer.writeString(3, token);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                paymentMethod = reader.readString();
                return true;
            case 3:
                token = reader.readString();
                return true;
            default:
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("CardAccountResponse{");
        // An enabled mode hides the personal fields behind a placeholder.
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        super.appendTo(builder, mode);
        builder.append("paymentMethod=").append(String.valueOf(paymentMethod));
        builder.append(", token=").append(String.valueOf(token));
        builder.append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }
}
