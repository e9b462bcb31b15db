/*
 * Carries a list of autocomplete hints as a message that extends GeoResponse, with type id 671.
 * writeTo emits the type id under tag 1 and then calls writeFields, which lets GeoResponse write
 * its fields first and then writes each hint as a nested message under tag 2. readField does the
 * reverse: it collects every tag-2 message into hints and hands all other tags to GeoResponse.
 * appendFields builds the text form that toString returns.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.printing.FieldPrinterFactory;
import app.proto.ExtensionRegistry;
import app.wire.MessageReader;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class AutocompleteResponse extends GeoResponse {
    /**
     * Raw list of AutocompleteHint entries. It stays null until the first tag-2 field is read. A
     * null list and an empty list both write nothing, so either one reads back as null.
     */
    public ArrayList hints;

    @Override
    public final void writeFields(MessageWriter output, boolean cache, Class base) throws IOException {
        // When base names this class, the parent is given null so it writes all of its own fields;
        // any other base is passed through unchanged.
        boolean extend = base != null && base.equals(AutocompleteResponse.class);
        super.writeFields(output, cache, extend ? null : base);
        if (extend || base == null) {
            // Field 'hints'.
            ArrayList list = this.hints;
            if (list != null) {
                for (Object v : list) {
                    // Each hint becomes its own tag-2 entry, so three hints give three tag-2
                    // messages. With cache on, the hint class is passed along; otherwise null is
                    // passed.
                    output.writeMessage(2, cache, cache ? AutocompleteHint.class : null, (AutocompleteHint) v);
                }
            }
        }
    }

    @Override
    public final int getId() {
        return 671;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        // A base other than this class belongs to an ancestor, so the whole write goes to
        // GeoResponse and no 671 type id is written here.
        if (base != null && ! base.equals(AutocompleteResponse.class)) {
            super.writeTo(output, cache, base);
            return;
        }
        output.writeTypeId(1, 671);
        this.writeFields(output, cache, base);
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("AutocompleteResponse{");
        // An enabled mode prints the class name followed by '..}' and skips every field, including
        // the parent's.
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, mode);
        FieldPrinterFactory.appendSeparator(out, ", ", out, mode)
                .appendList(2, "hints", this.hints);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        switch (id) {
            case 2: {
                ArrayList<AutocompleteHint> list = this.hints;
                if (list == null) {
                    list = new ArrayList();
                    this.hints = list;
                }
                // The cast throws ClassCastException if the nested message read is not an
                // AutocompleteHint.
                list.add((AutocompleteHint) input.readMessage(ext));
                break;
            }
            default:
                return super.readField(input, ext, id);
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
