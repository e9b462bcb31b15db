/*
 * Holds the single required outcome of accepting an offer and moves it to and from the wire as
 * message 606. writeTo writes the id and then the result's numeric code as field 3, mergeField
 * turns that code back into an AcceptOfferResult, and appendFields renders it for logs, with
 * toString going through Logger2.dump. Writing fails with MissingFieldException while result is
 * null.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.log.MessageDumper;
import app.io.MessageWriter;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class AcceptOfferResponse
implements Message2 {
    /**
     * Required; a code that mergeField does not recognise leaves this null, so isInitialized
     * becomes false and writeTo throws.
     */
    public AcceptOfferResult result;

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final int getId() {
        return 606;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // A non-null expectedClass other than this class aborts before anything is written; this
        // same class is then treated like null, so the field follows.
        if (expectedClass != null && !expectedClass.equals(AcceptOfferResponse.class)) {
            throw new RuntimeException(AcceptOfferResponse.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 606);
        if (expectedClass != null && expectedClass.equals(AcceptOfferResponse.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        if (this.result == null) throw new MissingFieldException("AcceptOfferResponse", "result");
        writer.writeEnum(3, this.result.code);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        if (fieldNumber != 3) {
            return false;
        }
        AcceptOfferResult acceptOfferResult;
        int code = reader.readInt();
        // Codes match AcceptOfferResult.code: 1 SUCCEEDED, 2 FAILED, 3 NOT_ENOUGH_CREDIT, 4
        // SWITCHING_SUBSCRIPTION; any other code, say 9, yields null.
        switch (code) {
            case 1: {
                acceptOfferResult = AcceptOfferResult.SUCCEEDED;
                break;
            }
            case 2: {
                acceptOfferResult = AcceptOfferResult.FAILED;
                break;
            }
            case 3: {
                acceptOfferResult = AcceptOfferResult.NOT_ENOUGH_CREDIT;
                break;
            }
            case 4: {
                acceptOfferResult = AcceptOfferResult.SWITCHING_SUBSCRIPTION;
                break;
            }
            default: {
                acceptOfferResult = null;
            }
        }
        this.result = acceptOfferResult;
        return true;
    }

    @Override
    public final String toString() {
        return Logger2.dump(new MessageDumper(8, this));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("AcceptOfferResponse{");
        // An enabled filter mode hides every field and prints AcceptOfferResponse{..} instead.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        AcceptOfferResult acceptOfferResult = this.result;
        // Per-field flags for field 3: a skipped field prints nothing, and a collapsed one prints
        // result*={..} so the value stays hidden; the asterisk marks the field isInitialized
        // requires.
        FeatureFlags featureFlags = filterModeSource.flagsFor(3);
        if (!featureFlags.isSkipped()) {
            textBuilder.builder.append("result*");
            textBuilder.append("=");
            if (featureFlags.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(acceptOfferResult);
            }
        }
        textBuilder.append("}");
    }
}
