package app.messages;

import app.strings.TextFormatter;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

/**
 * Message with id 1476 and no fields, so only the id is ever written.
 */
public class PaymentAccountResponseData implements Message2 {

    public PaymentAccountResponseData() {
    }

    public void writeFields(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        Class optionFullClass = extendsClazz;
        if (optionFullClass != null && optionFullClass.equals(PaymentAccountResponseData.class))
            optionFullClass = null;
        // Empty because there are no fields; the extendsClazz check is kept so it has the same
        // shape as the other messages.
        if (optionFullClass == null) {
        }
    }

    @Override
    public int getId() {
        return 1476;
    }

    @Override
    public void writeTo(final MessageWriter output, final boolean recursive, final Class extendsClazz) throws IOException {
        if (extendsClazz != null && !extendsClazz.equals(PaymentAccountResponseData.class))
            throw new RuntimeException(TextFormatter.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(extendsClazz)));

        output.writeInt32(1, 1476);
        writeFields(output, recursive, extendsClazz);

    }

    @Override
    public void appendTo(final TextBuilder text, final ModeSource configSource) {
        text.append("PaymentAccountResponseData{");
        // With no fields, the disabled case prints "PaymentAccountResponseData{}".
        if (!configSource.isEnabled()) {
        } else
            text.append("..");
        text.append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(final MessageReader input, final ExtensionRegistry extensionRegistry, final int fieldNumber) throws IOException {

        switch (fieldNumber) {

        }
        // No field number is recognised, so every field is reported as unhandled.
        return false;
    }


    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

}
