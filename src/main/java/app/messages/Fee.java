/*
 * A fee entry: a required FeeType, a repeated list of FeeValue messages and an optional name,
 * serialized as root message type id 906. writeTo writes the type id, then type as its integer
 * code under tag 1, each value under tag 2 and the name under tag 3. readField rebuilds them,
 * turning the code back into a FeeType and appending one list element per tag-2 entry.
 */
package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.text.LocationFilter;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class Fee implements Message2 {
    public FeeType type;

    /**
     * Raw list of FeeValue. It is created on the first tag-2 read, so a fee read with no values
     * keeps it null.
     */
    public ArrayList values;

    public String name;

    @Override
    public final int getId() {
        return 906;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean cache, Class base) throws IOException {
        if (base != null && ! base.equals(Fee.class)) {
            throw new RuntimeException(Fee.class + " does not extends " + base);
        }
        output.writeTypeId(1, 906);
        Class format = null;
        boolean extend = base != null && base.equals(Fee.class);
        if (! extend) {
            format = base;
        }
        if (format == null) {
            // Field 'type'.
            FeeType v = this.type;
            // type is the only required field. The check follows writeTypeId, so on failure the
            // type id is already in the output.
            if (v == null) {
                throw new MissingFieldException("Fee", "type");
            }
            // Only the enum's integer code goes on the wire.
            output.writeInt(1, v.code);
            // Field 'values'.
            ArrayList list = this.values;
            if (list != null) {
                // Each element is written as its own tag-2 message; for example, two values give
                // two tag-2 entries. A null or empty list writes none.
                for (Object v2 : list) {
                    output.writeMessage(2, cache, cache ? FeeValue.class : null, (FeeValue) v2);
                }
            }
            // Field 'name'.
            String st3 = this.name;
            if (st3 != null) {
                output.writeString(3, st3);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder out, ModeSource mode) {
        out.append("Fee{");
        if (mode.isEnabled()) {
            out.append("..}");
            return;
        }
        LocationFilter filter = new LocationFilter(3, out, mode);
        filter.appendField("type*", 1, this.type);
        filter.appendList(2, "values", this.values);
        filter.appendString(3, "name", this.name);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader input, ExtensionRegistry ext, int id) throws IOException {
        switch (id) {
            case 1: {
                // fromCode converts the wire integer back into a FeeType.
                this.type = FeeType.fromCode(input.readInt());
                break;
            }
            case 2: {
                ArrayList<FeeValue> list = this.values;
                if (list == null) {
                    list = new ArrayList();
                    this.values = list;
                }
                // Values are appended in the order their tag-2 entries are read.
                list.add((FeeValue) input.readMessage(ext));
                break;
            }
            case 3: {
                this.name = input.readString();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors the check in writeTo: only a null type makes the fee incomplete.
        return this.type != null;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        this.appendFields(out, ModeSource.MODE_PRIMARY);
        return out.toString();
    }
}
