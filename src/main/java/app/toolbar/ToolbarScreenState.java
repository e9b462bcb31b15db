package app.toolbar;

import app.map.overlay2.TextState;
import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;

/**
 * The presenters of a screen with a toolbar: its close button, whose icon and description the
 * screen sets (a cross to close, an arrow to go back). Fields start unset and are filled in after
 * the source is attached.
 */
public abstract class ToolbarScreenState extends BasePresenter {
    public TextState closeButton;

    public ToolbarScreenState(AttachSource source) {
        super(source);
    }
}
