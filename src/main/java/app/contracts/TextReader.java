/*
 * Extends Releasable with readText, which returns a String and may throw IOException.
 */
package app.contracts;

import java.io.IOException;

public interface TextReader extends Releasable {
    String readText() throws IOException;
}
