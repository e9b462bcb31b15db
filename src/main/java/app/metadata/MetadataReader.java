/*
 * Reads a list of metadata entries from a Java-serialized stream through
 * MetadataHolder.readExternal. The stream it is given is closed on every path except a null
 * stream.
 */
package app.metadata;

import app.metadatasource.MetadataHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        if (inputStream == null) {
            // A null stream gives the shared immutable empty list, and nothing is closed.
            return Collections.EMPTY_LIST;
        }
        ObjectInputStream objectInputStream = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(inputStream);
                MetadataHolder metadataHolder = new MetadataHolder();
                ArrayList arrayList = new ArrayList();
                metadataHolder.entries = arrayList;
                metadataHolder.readExternal(objectInputStream);
                // A stream that parses but yields no entries counts as a failure; the outer catch
                // closes the stream in this case too.
                if (arrayList.isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }
                try {
                    objectInputStream.close();
                } catch (IOException closeError) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", closeError);
                }
                return arrayList;
            } catch (IOException parseError) {
                // An IOException from opening or reading becomes an IllegalStateException, which
                // passes through the outer catch, so the stream still gets closed.
                throw new IllegalStateException("Unable to parse metadata file", parseError);
            }
        } catch (Throwable failure) {
            // If the ObjectInputStream was built it is closed, which also closes the wrapped
            // stream; otherwise the raw stream is closed directly. Close errors are only logged,
            // and the original failure is rethrown.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException closeError) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", closeError);
                }
            } else {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", closeError);
                }
            }
            throw failure;
        }
    }
}
