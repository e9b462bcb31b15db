package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Deletes temporary files that a Uri points to, when the Uri's path lies under a given prefix.
 */
public final class UriFileCleaner {

    private UriFileCleaner() {
    }

    /**
     * Deletes the Uri's file when its path contains the prefix: a file Uri's file directly, a content
     * Uri through the content resolver. Other Uris are left alone.
     */
    public static void deleteMatching(Context context, Uri uri, String pathPrefix) {
        if (uri == null || pathPrefix == null) {
            return;
        }
        String path = uri.getPath();
        if (path == null || !path.contains(pathPrefix)) {
            return;
        }
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                new File(path).delete();
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                context.getContentResolver().delete(uri, null, null);
            }
        } catch (RuntimeException e) {
            Log.w("UriFileCleaner", "Could not delete " + uri, e);
        }
    }
}
