package diskcache;

import app.checkout.flow.OrderRequest;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of files in a directory, valueCount files per key. An edit writes the entry's dirty files
 * and is then completed: a successful edit makes them the entry's readable files, a failed one
 * throws them away. Only one edit of an entry runs at a time.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;
    private final Map<String, DiskCacheEditor> entries = new LinkedHashMap<>();

    public DiskCache(File directory, int valueCount) {
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Starts an edit of key's entry; null while another edit of it is under way. */
    public synchronized OrderRequest edit(String key) {
        DiskCacheEditor entry = entries.get(key);
        if (entry == null) {
            entry = new DiskCacheEditor(directory, key, valueCount);
            entries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        OrderRequest editor = new OrderRequest(this, entry);
        entry.currentEditor = editor;
        return editor;
    }

    /** The readable files of key's entry, or null when it has none yet. */
    public synchronized File[] get(String key) {
        DiskCacheEditor entry = entries.get(key);
        return entry == null || !entry.readable ? null : entry.cleanFiles.clone();
    }

    /** Ends editor's edit: on success its written files replace the entry's readable ones. */
    public static void completeEdit(DiskCache cache, OrderRequest editor, boolean success) {
        synchronized (cache) {
            DiskCacheEditor entry = (DiskCacheEditor) editor.backing;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException("The edit is not the entry's current one");
            }
            boolean[] written = (boolean[]) editor.companion;
            if (success && !entry.readable) {
                // A first edit must write every value before the entry can be read.
                for (int i = 0; i < cache.valueCount; i++) {
                    if (!written[i] || !entry.dirtyFiles[i].exists()) {
                        success = false;
                        break;
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    clean.delete();
                    dirty.renameTo(clean);
                } else {
                    dirty.delete();
                }
            }
            entry.currentEditor = null;
            if (success) {
                entry.readable = true;
            } else if (!entry.readable) {
                cache.entries.remove(entry.key);
            }
        }
    }
}
