package app.media;

/** One part of a loaded media item: its bytes (null or empty when the part holds none). */
public final class MediaPart {
    public final byte[] data;

    public MediaPart(byte[] data) {
        this.data = data;
    }
}
