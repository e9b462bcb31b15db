/*
 * Describes one image load as a URI, an optional list of modifiers and an int code. The only
 * constructor leaves modifiers null. toString renders the request for messages such as the
 * unknown-handler error.
 */
package app.imageload;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageRequest {
    public final Uri uri;
    public final List modifiers;
    public final int code;

    static {
        TimeUnit.SECONDS.toNanos(5L);
    }

    public ImageRequest(Uri uri, int code) {
        super();
        this.uri = uri;
        this.modifiers = null;
        this.code = code;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Request{");
        stringBuilder.append(this.uri);
        List list = this.modifiers;
        if(list != null && !list.isEmpty()) {
            Iterator iterator = this.modifiers.iterator();
            if(iterator.hasNext()) {
                if(iterator.next() == null) {
                    stringBuilder.append(' ');
                    throw null;
                }

                throw new ClassCastException();
            }
        }

        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
