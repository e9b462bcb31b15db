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
 * button. Its controller (MessageSendController) words the screen through the same presenters
 * under its own names: the text under the toolbar (the title), the input (textPresenter) and the
 * footer (the send button).
 */
public final class DetailsPresenter extends ScreenController {
    public final CardPresenter exitAction;
    public TextPresenter subtitle;
    public TextPresenter textPresenter;
    public ActionPresenter footer;

    public DetailsPresenter(AttachSource attachSource) {
        super(attachSource);
        exitAction = navigationButton;
    }

    public TextPresenter getTitleText() {
        return subtitle;
    }

    public void setTitleText(TextPresenter titleText) {
        subtitle = titleText;
    }

    public TextPresenter getDetailsInput() {
        return textPresenter;
    }

    public void setDetailsInput(TextPresenter detailsInput) {
        textPresenter = detailsInput;
    }

    public ActionPresenter getSendButton() {
        return footer;
    }

    public void setSendButton(ActionPresenter sendButton) {
        footer = sendButton;
    }

    /** A text input bound to the view the mapper picks from the screen, starting empty. */
    public TextPresenter createTextInput(Function mapper) {
        return new TextPresenter(this, mapper, null);
    }

    /** The loading overlay shown while the feedback is sent (on the screen's request queue). */
    public final LoadingPresenter progress = new LoadingPresenter(stream);
}
