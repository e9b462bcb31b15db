package app.support;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/**
 * Deletes a temporary file the app made, given its Uri, when the file lies under the given
 * path prefix: a file Uri by its path, a content Uri of the app's file provider through the
 * content resolver.
 */
public final class UriFileCleaner {
    private UriFileCleaner() {
    }

    public static boolean deleteMatching(Context context, Uri uri, String prefix) {
        if (uri == null) {
            return false;
        }
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        if ("file".equals(uri.getScheme())) {
            return path.startsWith(prefix) && new File(path).delete();
        }
        if ("content".equals(uri.getScheme()) && path.contains(prefix)) {
            try {
                return context.getContentResolver().delete(uri, null, null) > 0;
            } catch (SecurityException | IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }
}
