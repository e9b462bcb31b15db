package app.presenter2;

import app.payment.ValueExtractor;
import app.presenter3.CardPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ViewPresenter;

/**
 * Adds four sub-presenters, each with its own accessor index, to the base presenter. The timer
 * starts inactive.
 */
public abstract class ScreenController
        extends BasePresenter {
    public final CardPresenter statusLoader;
    public final MappedPresenter codeLoader;
    public final ValuePresenter pathState;
    public final ViewPresenter timerState;
    /** The toolbar's back button (statusLoader binds it), under the name the screens read it by. */
    public final CardPresenter navigationButton;
    /** The same toolbar button, under the name the screens that close (not go back) read it by. */
    public final CardPresenter closeButton;
    /** The same toolbar button, under the name the compose screen binds its exit to. */
    public final CardPresenter exitAction;
    /** The same toolbar button, under the name the promo code screens read it by. */
    public final CardPresenter toolbar;
    /** The screen's text under the toolbar (pathState binds it), under the name the place edit screen sets its header by. */
    public final ValuePresenter header;

    public ScreenController(AttachSource attachSource) {
        super(attachSource);
        statusLoader = new CardPresenter(this, new ValueExtractor(21));
        navigationButton = statusLoader;
        closeButton = statusLoader;
        exitAction = statusLoader;
        toolbar = statusLoader;

        codeLoader = new MappedPresenter(this, new ValueExtractor(22));

        pathState = new ValuePresenter(this, new ValueExtractor(23));
        header = pathState;

        timerState = new ViewPresenter(this, new ValueExtractor(24));

        // The timer must be switched on explicitly later.
        timerState.setActive(false);
    }

    /** The screen's dialogs and message queue (BasePresenter), under the names the wallet screens read. */
    public final app.presenter3.FilteredPresenter dialogHost = dialogs;
    /** The same dialog presenter, under the name the session screen reads it by. */
    public final app.presenter3.FilteredPresenter filterPresenter = dialogs;
    public final app.map.overlay2.RequestQueue toastHost = viewState;
    /** The same message queue, under the name the compose screen posts its delayed action by. */
    public final app.map.overlay2.RequestQueue scheduler = viewState;
}
