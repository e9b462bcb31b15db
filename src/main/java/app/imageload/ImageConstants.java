package app.imageload;

import app.net.ByteSequence;
import app.text.TextBytes;

/**
 * sharedBuilder is one global mutable builder. The magic values are byte forms of the RIFF and
 * WEBP container tags.
 */
public abstract class ImageConstants {
    public static final StringBuilder sharedBuilder;
    public static final ByteSequence riffMagic;
    public static final ByteSequence webpMagic;

    static {
        sharedBuilder = new StringBuilder();
        riffMagic = TextBytes.of("RIFF");
        webpMagic = TextBytes.of("WEBP");
    }

    /** Builds the cache keys of image requests on the main thread; emptied after each use. */
    public static final StringBuilder keyBuilder = new StringBuilder();
}
