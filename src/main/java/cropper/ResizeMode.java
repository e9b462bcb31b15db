package cropper;

/** How an image is resized to fit: kept whole inside the bounds. */
public enum ResizeMode {
    RESIZE_INSIDE
}
