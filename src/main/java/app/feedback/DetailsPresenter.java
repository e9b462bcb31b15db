package app.feedback;

import app.map.overlay2.LoadingPresenter;
import app.presenter2.ScreenController;
import app.presenter3.ActionPresenter;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.TextPresenter;

import java.util.function.Function;

/**
 * Screen controller of the feedback details screen: the title, the details input and the send
 * button, assigned after construction (ScreenFlow screen 2). Its exit action is the toolbar's back
 * button.
 */
public final class DetailsPresenter extends ScreenController {
    public final CardPresenter exitAction;
    public TextPresenter titleText;
    public TextPresenter detailsInput;
    public ActionPresenter sendButton;

    public DetailsPresenter(AttachSource attachSource) {
        super(attachSource);
        exitAction = navigationButton;
    }

    /** A text input bound to the view the mapper picks from the screen, starting empty. */
    public TextPresenter createTextInput(Function mapper) {
        return new TextPresenter(this, mapper, null);
    }

    /** The loading overlay shown while the feedback is sent (on the screen's request queue). */
    public final LoadingPresenter progress = new LoadingPresenter(stream);
}
