package model;

import android.net.Uri;

/**
 * A picture to show: where it is (a content or file uri).
 */
public final class Image {
    public final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }
}
