package reportjson;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value of a crash report's JSON from the reader's current position.
 */
public interface JsonObjectParser {
    Object parse(JsonReader reader) throws IOException;
}
