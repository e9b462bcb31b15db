package binding;

import android.app.Activity;
import android.widget.ImageView;

/** Binds a toolbar icon (an ImageView found by id on first use) to the image its presenter sets. */
public class IconBinding extends ImageViewBinding<ImageView> {
    public IconBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
