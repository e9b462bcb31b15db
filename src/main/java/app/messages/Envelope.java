/*
 * Batches several messages under one base id with a request flag, and serializes and prints them.
 * writeTo writes type id 2, the base id, each non-null nested message in list order, and the flag
 * only when it is true. readField rebuilds the list by appending one message for each occurrence
 * of tag 3. printTo numbers the entries from the base id.
 */
package app.messages;

import app.strings.TextFormatter;
import app.proto.ExtensionRegistry;
import config.flags.ModeFlags;
import app.config5.ModeSource;
import app.log.MessageDumper;
import app.logging.Logger2;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.format.TextBuilder;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final public class Envelope implements Message2 {
    public long baseId;
    public List envelopes;
    public boolean isRequest;

    public Envelope() {
    }

    @Override
    public final int getId() {
        return 2;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean flag, Class base) throws IOException {
        if (base != null) {
            if (!base.equals(Envelope.class)) {
                throw new RuntimeException(TextFormatter.concat(String.valueOf(Envelope.class), " does not extends ", String.valueOf(base)));
            }
        }

        writer.writeTypeId(1, 2);
        if (base != null) {
            if (base.equals(Envelope.class)) {
                base = null;
            }
        }

        if (base == null) {
            // The base id is written even when it is zero, unlike the flag below.
            writer.writeLong(2, this.baseId);
            List list = this.envelopes;
            if (list != null) {
                // Null entries are skipped, so after a round trip the list is shorter and later
                // entries shift to lower indexes, which changes their printed numbers.
                for (Message2 item : (List<Message2>) list) {
                    if (item != null) {
                        // Nested messages are always written with null as the expected class,
                        // whatever flag is.
                        writer.writeMessage(3, flag, null, item);
                    }
                }
            }
            boolean request = this.isRequest;
            if (request) {
                writer.writeBool(4, request);
            }
        }
    }

    @Override
    public final void printTo(TextBuilder builder, ModeSource mode) {
        builder.append("Envelope: {\n");
        StringBuilder sb = builder.buffer;
        List list = this.envelopes;
        int size = list == null ? 0 : list.size();
        // Nested modes are fetched only when there is at least one entry; for an empty list nested
        // stays null and the loop never uses it.
        app.config5.FeatureFlags nested = size > 0 ? mode.flagsFor(3) : null;

        for (int i = 0; i < size; ++i) {
            sb.append("env#");
            // Example: baseId 100 with three entries prints env#100, env#101 and env#102, each
            // followed by -req: or -msg:.
            sb.append(this.baseId + (long) i);
            if (this.isRequest)
                builder.append("-req: ");
            else
                builder.append("-msg: ");

            Message2 m = (Message2) this.envelopes.get(i);
            if (m == null)
                builder.append("<null>");
            else
                m.printTo(builder, nested.modeFor(m.getId()));
            builder.append("\n");
        }
        builder.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ExtensionRegistry reg, int tag) throws ParseException {
        switch (tag) {
            case 2:
                this.baseId = reader.readLong();
                return true;
            case 3:
                // The list is created lazily on the first nested message, so an envelope with no
                // messages keeps envelopes null.
                if (this.envelopes == null) {
                    this.envelopes = new ArrayList();
                }
                List list = this.envelopes;
                Message2 message = reader.readMessage(reg);
                list.add(message);
                return true;
            case 4:
                this.isRequest = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        // toString goes through MessageDumper rather than calling printTo directly.
        return Logger2.render(new MessageDumper(4, this));
    }
}
