package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for androidx.core: shares the app's files as content:// URIs. A file under the app's
 * files, cache or external files directory becomes
 * {@code content://<authority>/<files|cache|external_files>/<relative path>}; the provider opens
 * such URIs in the mode asked ("r", "w", …) and answers their name and size.
 */
public class FileProvider extends ContentProvider {

    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    private static File[][] roots(Context context) {
        File external = context.getExternalFilesDir(null);
        return new File[][] {
                {context.getFilesDir()}, {context.getCacheDir()}, {external}};
    }

    private static final String[] ROOT_NAMES = {"files", "cache", "external_files"};

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        File[][] roots = roots(context);
        for (int k = 0; k < roots.length; k++) {
            File root = roots[k][0];
            if (root == null) continue;
            String rootPath;
            try {
                rootPath = root.getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            if (path.equals(rootPath) || path.startsWith(rootPath + "/")) {
                String relative = path.length() > rootPath.length() ? path.substring(rootPath.length() + 1) : "";
                return new Uri.Builder().scheme("content").authority(authority)
                        .encodedPath(Uri.encode(ROOT_NAMES[k]) + "/" + Uri.encode(relative, "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        if (path == null) throw new FileNotFoundException("No path in " + uri);
        if (path.startsWith("/")) path = path.substring(1);
        int slash = path.indexOf('/');
        String tag = Uri.decode(slash < 0 ? path : path.substring(0, slash));
        String relative = slash < 0 ? "" : Uri.decode(path.substring(slash + 1));
        File[][] roots = roots(getContext());
        for (int k = 0; k < ROOT_NAMES.length; k++) {
            if (ROOT_NAMES[k].equals(tag) && roots[k][0] != null) return new File(roots[k][0], relative);
        }
        throw new FileNotFoundException("Unable to find configured root for " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int k = 0; k < columns.length; k++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[k])) row[k] = file.getName();
            else if (OpenableColumns.SIZE.equals(columns[k])) row[k] = file.length();
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
