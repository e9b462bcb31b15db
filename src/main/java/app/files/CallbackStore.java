// Written from its callers (app.cache.CallableTask kinds 3 and 8): the directory the crash reporter keeps its files (the crash marker among them) in.
package app.files;

import java.io.File;

/**
 * The crash reporter's file store: one directory, made when first needed; the crash marker is a
 * file in it.
 */
public final class CallbackStore {
    /** The store's directory. */
    public final File directory;

    public CallbackStore(File directory) {
        this.directory = directory;
    }

    /** The files the store holds now (made the directory first when missing); empty when none. */
    public File[] load() {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File[] files = directory.listFiles();
        return files != null ? files : new File[0];
    }
}
