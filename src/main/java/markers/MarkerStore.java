package markers;

import java.io.File;

/**
 * The directory where marker files are created; a marker exists while its file does.
 */
public final class MarkerStore {
    public final File directory;

    public MarkerStore(File directory) {
        this.directory = directory;
    }

    /** Whether the named marker has been created. */
    public boolean hasMarker(String name) {
        return new File(directory, name).exists();
    }

    /** Removes the named marker; true when it was there. */
    public boolean removeMarker(String name) {
        return new File(directory, name).delete();
    }
}
