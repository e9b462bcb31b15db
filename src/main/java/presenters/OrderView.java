// Written from its caller (app.booking2.BookingController.inject): the booking screen's view state, the presenters of its toolbar, texts and buttons.
package presenters;

import app.map.overlay2.TextState;
import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ViewPresenter;

/**
 * The booking screen's presenters: the toolbar's left action (icon and label), its right and
 * secondary actions, the title and subtitle texts, the two buttons and the hint. Fields start
 * unset and are filled in by the screen that builds the state.
 */
public class OrderView extends BasePresenter {
    public CardPresenter leftAction;
    public TextState rightAction;
    public TextState secondaryAction;
    public ViewPresenter title;
    public ViewPresenter subtitle;
    public TextState primaryButton;
    public TextState secondaryButton;
    public TextState hint;

    public OrderView(AttachSource source) {
        super(source);
    }
}
