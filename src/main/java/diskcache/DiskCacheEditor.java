package diskcache;

import java.io.File;

/**
 * One entry of a disk cache: its key, its readable ("clean") files and the "dirty" files an edit
 * writes, one of each per value. readable tells whether a finished edit ever published it, and
 * currentEditor is the edit under way (null when none).
 */
public final class DiskCacheEditor {
    public final String key;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public Object currentEditor;

    public DiskCacheEditor(File directory, String key, int valueCount) {
        this.key = key;
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            cleanFiles[i] = new File(directory, key + "." + i);
            dirtyFiles[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}
