package app.imagepicker;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/** The temporary files the photo picker leaves behind (camera shots, crop outputs). */
public final class ImageFiles {

    private ImageFiles() {
    }

    /**
     * Deletes the file the uri points at when its path contains the marker (a directory or a file
     * name prefix of the picker's own files); other files are left alone. True when one was deleted.
     */
    public static boolean deleteIfUnder(Context context, Uri uri, String marker) {
        if (uri == null || marker == null) {
            return false;
        }
        String path = uri.getPath();
        if (path == null || !path.contains(marker)) {
            return false;
        }
        if ("file".equals(uri.getScheme())) {
            File file = new File(path);
            return file.isFile() && file.delete();
        }
        return context.getContentResolver().delete(uri, null, null) > 0;
    }
}
