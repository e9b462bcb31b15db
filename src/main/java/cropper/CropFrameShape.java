package cropper;

/**
 * The shape of the frame the user crops an image with.
 */
public enum CropFrameShape {
    RECTANGLE,
    OVAL
}
