/*
 * Holds the reply to a payment-account deletion: one required result enum, sent as message id
 * 1131. writeFields checks the requested root type, writes the id as field 1, then writes the
 * result's code as field 2. mergeField maps the codes -1, 0 and 1 back to the enum, and
 * isInitialized reports whether a result is set. appendTo builds a text form under ModeSource
 * settings, while toString goes through MessageDumper.
 */
package app.api2;



import app.log.MessageDumper;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.io.MessageWriter;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import java.io.IOException;

public final class ApiDeletePaymentAccountResponse implements Message2 {
    @Override
    public final int getId() {
        return 1131;
    }

    public DeletePaymentAccountResult result;

    @Override
    public final void writeFields(MessageWriter writer, boolean debugOutputEnabled, Class rootType) throws IOException {
        // Only a null rootType or this exact class gets past this check. Any other class throws
        // before anything is written.
        if (rootType != null && !rootType.equals(ApiDeletePaymentAccountResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ApiDeletePaymentAccountResponse.class), " does not extends ", String.valueOf(rootType)));
        }
        writer.writeInt32(1, 1131);
        if ((rootType != null && rootType.equals(ApiDeletePaymentAccountResponse.class) ? null : rootType) != null) {
            return;
        }
        // result is required. A null throws MissingFieldException after the id has already gone to
        // writer.
        if (this.result == null) {
            throw new MissingFieldException("ApiDeletePaymentAccountResponse", "result");
        }
        writer.writeEnum(2, this.result.code);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource mode) {
        textBuilder.append("ApiDeletePaymentAccountResponse{");
        // An enabled mode shortens the whole message to ApiDeletePaymentAccountResponse{..}.
        if (mode.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        DeletePaymentAccountResult result = this.result;
        // Display settings are looked up by wire field number 2. A hidden field is left out, and a
        // collapsed one prints as result*={..}.
        FeatureFlags fieldSettings = mode.flagsFor(2);
        if (!fieldSettings.isHidden()) {
            textBuilder.builder.append("result*");
            textBuilder.append("=");
            if (fieldSettings.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(result);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        switch (fieldNumber) {
            case 2:
                switch (reader.readInt32()) {
                    case -1:
                        this.result = DeletePaymentAccountResult.ERROR;
                        break;
                    case 0:
                        this.result = DeletePaymentAccountResult.OK;
                        break;
                    case 1:
                        this.result = DeletePaymentAccountResult.CARD_HAS_ACTIVE_PAYMENTS;
                        break;
                    // An unknown code clears result, so isInitialized returns false. For example,
                    // code 5 leaves the message incomplete.
                    default:
                        this.result = null;
                        break;
                }
                // Field 2 counts as consumed even when its code is unknown. Any other field number
                // returns false, field 1 included.
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final String toString() {
        return Logger2.format(new MessageDumper(9, this));
    }
}
