package api;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.util.Strings;
import java.io.IOException;

/**
 * Request naming one payment account (to delete it), type id 1104, with its required account id.
 */
public final class PaymentAccountRequest implements Message2 {

    public EntityId accountId;

    @Override
    public final int getId() {
        return 1104;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        // Rejects any non-null expected class other than this one, before output starts.
        if (expectedClass != null
                && !expectedClass.equals(PaymentAccountRequest.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(PaymentAccountRequest.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1104);

        Class expected = null;

        if (expectedClass != null
                && expectedClass.equals(PaymentAccountRequest.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        if (accountId == null) {
            throw new MissingFieldException(
                    "PaymentAccountRequest", "accountId");
        }
        // The id is field 2 because field 1 already carries the type id.
        writer.writeMessage(
                2, isTopLevel, isTopLevel ? EntityId.class : null, accountId);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("PaymentAccountRequest{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        // The field is read once into a local so the null check and the render use the same value.
        final EntityId _accountId = this.accountId;

        FeatureFlags ms = modeSource.flagsFor(2);

        // A null id is printed only when the mode asks for nulls; otherwise the field is left out
        // entirely.
        if (!ms.isSkipped() && (_accountId != null || ms.showsNull())) {
            tb.builder.append("accountId*");
            tb.appendText("=");
            if (_accountId == null) {
                // Printed as literal "null", not as an empty nested message.
                tb.appendText("null");
            } else if (ms.isCollapsed()) {
                tb.appendText("{..}");
            } else {
                // The nested id renders in the mode that ms.modeFor(5) returns.
                _accountId.appendFields(
                        tb, ms.modeFor(5));
            }
        }

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber) {
        switch (fieldNumber) {
            case 2:
                {
                    // A repeated field 2 overwrites the earlier id; it does not merge into it.
                    accountId = (EntityId) reader.readMessage(registry);
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // The id is the only required field, so this is the whole validity check.
        return accountId != null;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
