package app.api2;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import java.io.IOException;

/**
 * The add-card info (message 649) as the base of the gateway-specific ones (PayuAddCardInfo 652,
 * BraintreeAddCardInfo 653): reading goes through mergeField so a subclass reads its own tags and
 * hands the rest back here; writing and printing as CardInfoBase mean as AddCardInfo.
 */
public class CardInfoBase extends AddCardInfo {

    @Override
    public void writeTo(MessageWriter out, boolean opt, Class c) throws IOException {
        super.writeTo(out, opt, c == CardInfoBase.class ? AddCardInfo.class : c);
    }

    @Override
    public boolean readField(MessageReader in, ExtensionRegistry r, int tag) throws IOException {
        return mergeField(in, r, tag);
    }

    /** The base fields (tags 1, 3, 4, 7, 10); a subclass reads its own and calls this for the rest. */
    @Override
    public boolean mergeField(MessageReader in, ExtensionRegistry r, int tag) throws IOException {
        return super.readField(in, r, tag);
    }

    /** Prints the base fields, for a subclass's printout. */
    public void describe(TextBuilder b, ModeSource m) {
        super.appendFieldsTo(b, m);
    }

    @Override
    public void appendFields(TextBuilder b, ModeSource m) {
        describe(b, m);
    }
}
