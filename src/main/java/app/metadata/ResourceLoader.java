/*
 * Opens a classpath resource relative to this class and logs a warning when it is absent.
 */
package app.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.metadatasource.ResourceProvider;

public final class ResourceLoader implements ResourceProvider {
    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    public final InputStream openResource(String name) {
        InputStream resourceAsStream = ResourceLoader.class.getResourceAsStream(name);
        if (resourceAsStream == null) {
            Level level = Level.WARNING;
            String message = "File " + name + " not found";
            logger.log(level, message);
        }
        // Returns null for a missing resource; MetadataReader.readMetadata turns a null stream
        // into an empty list.
        return resourceAsStream;
    }
}
