package binding;

import android.app.Activity;
import android.widget.ImageView;

import app.contracts.TextReader;
import state.ClickableImageState;

/**
 * Binds a tappable ImageView of an activity (an avatar, a back button), found by id on first use,
 * to the image its presenter sets; the screen hands it out as a ClickableImageState. As the target
 * a card presenter binds (the profile form's avatar), a posted action runs on each tap.
 */
public class ClickableImageBinding extends ImageViewBinding<ImageView> implements ClickableImageState, app.ui.RunnableTarget {

    public ClickableImageBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    @Override
    public void post(Runnable runnable) {
        getView().setOnClickListener(runnable == null ? null : clicked -> runnable.run());
    }

    /** An image has no text to show. */
    @Override
    public void bind(TextReader textReader) {
    }
}
