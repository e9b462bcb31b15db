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

}
