package base;

import binding.ClickableImageBinding;
import state.ClickableImageState;

/**
 * A screen's back button: its image, bound like any tappable image, and the back action that a
 * tap on it runs.
 */
public final class BackButton implements ClickableImageState, controls.BackButtonState {
    public final ClickableImageBinding image;
    public final Runnable action;

    /** Made once the screen's layout is set: the tap is wired to the view right away. */
    public BackButton(ClickableImageBinding image, Runnable action) {
        this.image = image;
        this.action = action;
        image.getView().setOnClickListener(view -> action.run());
    }
}
