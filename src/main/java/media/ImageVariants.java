package media;

import java.util.TreeMap;

/**
 * The URLs of one image at several sizes, keyed by the size in pixels, so a loader can pick the
 * variant closest to its view.
 */
public final class ImageVariants {
    public final TreeMap<Integer, String> urlsBySize;

    public ImageVariants(TreeMap<Integer, String> urlsBySize) {
        this.urlsBySize = urlsBySize;
    }
}
