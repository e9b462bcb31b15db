package s;

/**
 * The status of a document's image as the documents screen gets it, coded 1 to 3 (0 is no
 * status): 1 nothing uploaded yet, 2 uploading, 3 uploaded. d gives a status's place in that
 * order; the values are the codes in order.
 */
public final class ImageDocumentStatus {
    public static final int EMPTY = 1;
    public static final int UPLOADING = 2;
    public static final int UPLOADED = 3;

    private ImageDocumentStatus() {
    }

    /** The place (0 to 2) of a status code in declaration order. */
    public static int d(int status) {
        if (status < EMPTY || status > UPLOADED) {
            throw new IllegalArgumentException("No image document status " + status);
        }
        return status - 1;
    }

    public static int[] com$lanviren$taxi$passenger$presentation$presenter$documents$PassengerDocumentsView$ImageDocumentStatus$s$values() {
        return new int[] {EMPTY, UPLOADING, UPLOADED};
    }
}
