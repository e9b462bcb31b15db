package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import report.FrameEntry;

/**
 * Reading pieces of a crash report from JSON: arrays of objects through a parser, and stack
 * frames.
 */
public final class JsonParsing {
    private JsonParsing() {
    }

    /** The elements of the array at the reader, each read by the parser, in order. */
    public static List parseArray(JsonReader reader, JsonObjectParser parser) throws IOException {
        ArrayList items = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.parse(reader));
        }
        reader.endArray();
        return items;
    }

    /**
     * One stack frame object: pc, symbol, offset and importance are required, file is optional;
     * unknown fields are skipped. A missing required field fails with the list of those missing.
     */
    public static FrameEntry parseFrame(JsonReader reader) throws IOException {
        long pc = 0L;
        long offset = 0L;
        int importance = 0;
        String symbol = null;
        String file = null;
        // Bits: 1 pc, 2 offset, 4 importance, since numbers can't be null when absent.
        int setFlags = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc":
                    pc = reader.nextLong();
                    setFlags |= 1;
                    break;
                case "offset":
                    offset = reader.nextLong();
                    setFlags |= 2;
                    break;
                case "importance":
                    importance = reader.nextInt();
                    setFlags |= 4;
                    break;
                case "symbol":
                    symbol = reader.nextString();
                    if (symbol == null) {
                        throw new NullPointerException("Null symbol");
                    }
                    break;
                case "file":
                    file = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (setFlags != 7 || symbol == null) {
            StringBuilder missing = new StringBuilder();
            if ((setFlags & 1) == 0) {
                missing.append(" pc");
            }
            if (symbol == null) {
                missing.append(" symbol");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" offset");
            }
            if ((setFlags & 4) == 0) {
                missing.append(" importance");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FrameEntry(pc, symbol, file, offset, importance);
    }
}
