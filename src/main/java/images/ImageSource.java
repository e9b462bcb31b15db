package images;

/**
 * An image a presenter hands to an image view binding: a resource or uri source (T is what
 * describes the image); the binding decides how to show it.
 */
public interface ImageSource<T> {
}
