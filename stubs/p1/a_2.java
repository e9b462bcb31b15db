package p1;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Stand-in for Glide's LocalUriFetcher (shortened p1.a_2): fetches a content uri through the
 * content resolver; kind 0 reads a file descriptor, 1 a stream.
 */
public final class a_2 implements e_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
