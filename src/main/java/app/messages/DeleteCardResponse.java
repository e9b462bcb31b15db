/*
 * Standalone message, type id 181, that carries one required enum result for a card deletion.
 * writeTo encodes the result as its integer code and throws MissingFieldException when it is null.
 * readField decodes the code back into a DeleteCardResult, and isInitialized reports whether a
 * result is present. toString renders through Logger2 and MessageDumper rather than through
 * appendTo with MODE_PRIMARY.
 */
package app.messages;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.logging.Logger2;
import app.strings.TextFormatter;
import app.log.MessageDumper;
import java.io.IOException;
import app.format.TextBuilder;
import app.io.MessageWriter;

public final class DeleteCardResponse implements Message2 {
    public DeleteCardResult result;

    @Override
    public final int getId() {
        return 181;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class<?> cls) throws IOException {
        // Only null or this exact class is accepted; the message has no parent to hand other
        // levels to, so anything else throws.
        if (cls != null && !cls.equals(DeleteCardResponse.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(DeleteCardResponse.class), " does not extends ", String.valueOf(cls)));
        } else if (cls == null || cls.equals(DeleteCardResponse.class)) {
            cls = null;
        }
        // The type id is written before the result check, so a MissingFieldException leaves the
        // type id already in the writer.
        messageWriter.writeTypeId(1, 181);
        if (cls == null) {
            DeleteCardResult deleteCardResult = this.result;
            if (deleteCardResult != null) {
                messageWriter.writeInt(2, deleteCardResult.code);
                return;
            }
            throw new MissingFieldException("DeleteCardResponse", "result");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("DeleteCardResponse{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        DeleteCardResult deleteCardResult = this.result;
        FeatureFlags flagsFor = modeSource.flagsFor(2);
        if (!flagsFor.isFlagA()) {
            // The asterisk marks result as required, matching the check in writeTo.
            textBuilder.buffer.append("result*");
            textBuilder.append("=");
            if (flagsFor.isFlagC()) {
                textBuilder.append("{..}");
            } else {
                // No null check comes before appendValue, so a missing result is passed to it as
                // null; only flagA hides the field.
                textBuilder.appendValue(deleteCardResult);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws ParseException {
        if (i != 2) {
            return false;
        }
        // Example: -1 gives ERROR, 0 gives OK and 1 gives CARD_HAS_ACTIVE_PAYMENTS. Any other
        // value, such as 7, leaves result null, which makes isInitialized false even though the
        // field still counts as read.
        int j = messageReader.readInt();
        DeleteCardResult deleteCardResult = null;
        if (j != -1) {
            if (j != 0) {
                if (j == 1) {
                    deleteCardResult = DeleteCardResult.CARD_HAS_ACTIVE_PAYMENTS;
                }
            } else {
                deleteCardResult = DeleteCardResult.OK;
            }
        } else {
            deleteCardResult = DeleteCardResult.ERROR;
        }
        this.result = deleteCardResult;
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final String toString() {
        return Logger2.render(new MessageDumper(3, this));
    }
}
