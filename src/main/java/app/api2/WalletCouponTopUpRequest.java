/*
 * Requests a wallet top-up by coupon, carrying the wallet identifier and the coupon code, both
 * required. writeTo emits type id 992, then the identifier as a nested message under number 2 and
 * the code as a string under number 3. mergeField reads them back, and hasType is true only when
 * both are set.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.messages.EntityId;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;

public final class WalletCouponTopUpRequest implements Message2 {

    public EntityId walletId;
    public String code;

    @Override
    public final int getId() {
        return 992;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        // Any expected class other than null or this class throws before anything is written.
        if (expectedClass != null && !expectedClass.equals(WalletCouponTopUpRequest.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(WalletCouponTopUpRequest.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 992);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(WalletCouponTopUpRequest.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        // Checks run in field order, so a missing code throws after walletId has already been
        // written.
        if (walletId == null) {
            throw new MissingFieldException("WalletCouponTopUpRequest", "walletId");
        }
        // EntityId.class is passed as the expected class only at top level; nested writes pass
        // null.
        writer.writeMessage(2, isTopLevel, isTopLevel ? EntityId.class : null, walletId);

        if (code == null) {
            throw new MissingFieldException("WalletCouponTopUpRequest", "code");
        }
        writer.writeString(3, code);
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("WalletCouponTopUpRequest{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        locationFilter.appendMessageField(2, "walletId*", walletId);
        // Both names end in "*", matching the two fields that writeTo requires.
        locationFilter.appendStringField(3, "code*", code);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws IOException {
        switch (fieldNumber) {
            case 2:
                {
                    // Each case overwrites, so the last occurrence of a number wins; other numbers
                    // read nothing and return false.
                    walletId = (EntityId) reader.readMessage(registry);
                    return true;
                }
            case 3:
                {
                    code = reader.readString();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        return walletId != null && code != null;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
