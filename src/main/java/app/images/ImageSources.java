package app.images;

import app.contracts.TextReader;

/** Image sources made from what the server sends, such as a photo URL. */
public final class ImageSources {
    private ImageSources() {
    }

    /** The image at url, or null when there is no url (the view then shows its placeholder). */
    public static TextReader fromUrl(String url) {
        return url == null || url.isEmpty() ? null : new UrlImageSource(url);
    }

    /** An image loaded from a remote address; readText gives the address, release has nothing to free. */
    public static final class UrlImageSource implements TextReader {
        public final String url;

        public UrlImageSource(String url) {
            this.url = url;
        }

        @Override
        public String readText() {
            return url;
        }

        @Override
        public void release() {
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof UrlImageSource && ((UrlImageSource) obj).url.equals(url);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }
    }
}
