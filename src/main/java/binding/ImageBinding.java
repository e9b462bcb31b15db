package binding;

import android.widget.ImageView;

import model.Image;

/**
 * Shows a picture in an image view; no picture clears it.
 */
public final class ImageBinding<V extends ImageView> {
    public final V view;

    public ImageBinding(V view) {
        this.view = view;
    }

    public void setValue(Image image) {
        if (image == null || image.uri == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageURI(image.uri);
        }
    }
}
