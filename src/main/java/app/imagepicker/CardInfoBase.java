package app.imagepicker;

/** The frame an image is cropped to: CIRCLE crops an oval at a fixed aspect ratio, RECTANGLE keeps the cropper's free frame. */
public enum CardInfoBase {
    RECTANGLE,
    CIRCLE
}
