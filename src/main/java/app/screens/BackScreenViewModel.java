// Written from its callers (ExitAwarePresenter kind 0): the plain back screen, a toolbar whose back button exits and a subtitle.
package app.screens;

import app.core2.BaseScreen;
import app.accounts.RequestHelper;
import app.localization.MessageSource;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ValuePresenter;
import app.ride2.RideSession;
import app.rx.Observable2;
import app.views.BackScreenView;
import events.BackScreenAction;
import events.BackScreenEvent;

public final class BackScreenViewModel extends BaseScreen {
    public final int kind;
    /** The session's texts, read through current(). */
    public final RideSession localization;

    public BackScreenViewModel(ServiceBundle bundle, int kind) {
        super(bundle);
        this.kind = kind;
        this.localization = this.strings;
    }

    /** The screen's texts: its content (title()) is the wallet's questions and answers. */
    public final Content content() {
        return new Content(this.messages());
    }

    /** The about-wallet screen's texts. */
    public static final class Content {
        private final MessageSource messages;

        Content(MessageSource messages) {
            this.messages = messages;
        }

        public String title() {
            return messages.getWalletFaqText();
        }
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        BackScreenView view = new BackScreenView(this);
        // The subtitle is the about-wallet screen's text view (its walletLazy).
        view.subtitle = new ValuePresenter(view, screen -> ((kotlin.Lazy) ((com.lanviren.taxi.customer.view.CustomerAboutWalletActivity) screen).walletLazy).getValue());
        return view;
    }

    @Override
    public final Observable2 createStream() {
        // Only the back button reports: it exits the screen.
        RequestHelper helper = new RequestHelper(this, (type, payload) -> new BackScreenEvent((Enum) type, payload));
        helper.subscribeTimed(((BackScreenView) this.delegate).exitSubject, BackScreenAction.EXIT);
        return helper.mergeAll();
    }

    @Override
    public final void handleEvent(TypedValue2 event) {
    }
}
