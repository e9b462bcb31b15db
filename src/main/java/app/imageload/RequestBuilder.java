package app.imageload;

import android.net.Uri;

import app.numeric.RingBuffer;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBuilder {
    public static final AtomicInteger nextId = new AtomicInteger();
    public final RingBuffer data;
    public boolean paused;
    public boolean enabled = true;

    public RequestBuilder(ImageLoader loader, Uri uri) {
        RingBuffer buffer = new RingBuffer('\u0000', 2);
        buffer.uri = uri;
        this.data = buffer;
    }

    /** Whether the view shows its placeholder while the image loads (the enabled flag). */
    public boolean getPlaceholderEnabled() {
        return enabled;
    }

    public void setPlaceholderEnabled(boolean placeholderEnabled) {
        this.enabled = placeholderEnabled;
    }

    /** Whether a loaded image is shown at once instead of fading in. */
    public boolean noFade;
}
