// Written from its callers (app.adapter.ServiceAdapter.createQuery): a content uri read through the content resolver.
package query;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Reads a content uri through a content resolver: kind 1 as an input stream, any other kind as a
 * file descriptor opened for reading.
 */
public final class ContentUriQuery implements UriQuery {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;
    private Closeable opened;

    public ContentUriQuery(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public Object load() throws IOException {
        Closeable data;
        if (kind == 1) {
            data = resolver.openInputStream(uri);
        } else {
            ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
            data = descriptor;
        }
        if (data == null) {
            throw new FileNotFoundException("Nothing to read at " + uri);
        }
        opened = data;
        return data;
    }

    @Override
    public void close() {
        Closeable data = opened;
        opened = null;
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
                // Closing only releases the stream; nothing is left to report.
            }
        }
    }
}
