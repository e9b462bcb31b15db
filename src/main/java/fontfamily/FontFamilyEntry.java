package fontfamily;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A font-family resource entry: the font files a family XML lists, each with its style. */
public final class FontFamilyEntry {

    /** One font file of the family. */
    public static final class FileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final int resourceId;

        public FileEntry(String fileName, int weight, boolean italic, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.resourceId = resourceId;
        }
    }

    private final List<FileEntry> entries;

    public FontFamilyEntry(FileEntry... entries) {
        this.entries = Collections.unmodifiableList(Arrays.asList(entries));
    }

    public List<FileEntry> getEntries() {
        return entries;
    }
}
