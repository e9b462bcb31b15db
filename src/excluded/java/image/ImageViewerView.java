package image;

// The image viewer screen, as the passenger activity implements it (the same view as app.image's).
public interface ImageViewerView extends app.image.ImageViewerView {
}
