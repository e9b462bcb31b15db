package binding;

import android.app.Activity;
import android.widget.ImageView;

import state.ClickableImageState;

/**
 * Binds a tappable ImageView of an activity (an avatar, a back button), found by id on first use,
 * to the image its presenter sets; the screen hands it out as a ClickableImageState.
 */
public class ClickableImageBinding extends ImageViewBinding<ImageView> implements ClickableImageState {

    public ClickableImageBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
