package views;

import android.view.View;
import android.widget.ImageView;

import binding.ImageViewBinding;

/**
 * The image view with the given id inside a list row, as the image state its presenter sets;
 * the view is looked up under the row on first use.
 */
public final class ImageWrapper<T extends ImageView> extends ImageViewBinding<T> {

    public ImageWrapper(View parent, int viewId) {
        super(parent, viewId);
    }
}
