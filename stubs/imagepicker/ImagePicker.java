// Stand-in for the image picker library's imagepicker.ImagePicker (AAR-only): the no-argument value DefaultValueFactory kind 13 makes.
package imagepicker;

/** The image picker's request value; callers only construct it. */
public final class ImagePicker {
    public ImagePicker() {
    }
}
