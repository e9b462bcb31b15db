/*
 * Adds a wire type id of its own (1389) to the wallet top-up request it extends, and reuses the
 * parent's fields for both encoding and text output. writeTo decides whether to encode as this
 * type or hand off to the parent. Once this type is chosen, writeFields gives the parent null as
 * the class instead of this class.
 */
package app.api2;

import app.io.MessageWriter;
import app.config5.ModeSource;
import app.format.TextBuilder;
import java.io.IOException;

public final class ApiWalletMtnTopUpRequest extends WalletTopUpRequest {
    @Override
    public final void writeFields(MessageWriter writer, boolean writable, Class class_val)
            throws IOException {
        // When this class is the target, the parent receives null instead of this class; any other
        // class passes through unchanged.
        super.writeFields(writer, writable, (class_val != null && class_val.equals(ApiWalletMtnTopUpRequest.class)) ? null : class_val);
    }

    @Override
    public final int getId() {
        return 1389;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean writable, Class class_val)
            throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !ApiWalletMtnTopUpRequest.class.equals(class_val)) {
            // A different non-null target class skips this type's id and leaves the whole encoding
            // to the parent.
            super.writeTo(writer, writable, class_val);

        } else {
            // The type id goes in field 1, ahead of the inherited fields.
            writer.writeTypeId(1, getId());
            writeFields(writer, writable, class_val);
        }
    }


    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("ApiWalletMtnTopUpRequest{");
        if (mode_src.isEnabled()) {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, mode_src);
        // The separator is appended after the parent's fields, so the text ends in ", }".
        builder.append(", ");

        builder.append("}");
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
