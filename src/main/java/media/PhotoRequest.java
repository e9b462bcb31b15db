package media;

/**
 * A request for a photo: where it is taken from.
 */
public final class PhotoRequest {

    /** Where the photo comes from: the camera, or the gallery. */
    public enum Source {
        CAMERA, GALLERY
    }

    private PhotoRequest() {
    }
}
