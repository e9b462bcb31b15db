/*
 * Reads one value from an Android JsonReader and leaves IOException to the caller.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonAdapter {
    Object read(JsonReader jsonReader) throws IOException;
}
