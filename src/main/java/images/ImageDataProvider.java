package images;

import app.phone2.ResourceImageSource;

/** Gives the image named by a key (such as "IC_LAUNCHER") as a drawable resource. */
public interface ImageDataProvider {
    /** The resource image for the key, or null when that image is not a resource image. */
    ResourceImageSource get(String key);
}
