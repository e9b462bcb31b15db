package app.metadatasource;

import java.io.InputStream;

/**
 * Opens the bundled phone-number metadata files by name.
 */
public interface ResourceProvider {
    /** The named resource's stream, or null when there is no such resource. */
    InputStream openResource(String name);
}
