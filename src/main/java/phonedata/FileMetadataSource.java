package phonedata;

/**
 * A source of phone number metadata kept in files on the class path: filePrefix names them (one
 * file per region, the region after an underscore), and kind says how they are read.
 */
public final class FileMetadataSource {
    public final String filePrefix;
    public final int kind;

    public FileMetadataSource(String filePrefix, int kind) {
        this.filePrefix = filePrefix;
        this.kind = kind;
    }
}
