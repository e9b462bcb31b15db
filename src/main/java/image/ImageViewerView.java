package image;

import state.ClickableImageState;
import state.ImageState;

/** The image viewer screen as its presenter sees it: the back button and the image shown. */
public interface ImageViewerView extends app.image.ImageViewerView {
    ClickableImageState backButton();

    ImageState image();
}
