// Written from its callers: the edit waypoints page (CustomerEditWaypointsActivity) a booking step shows.
package steps;

import app.accounts.RequestHelper;
import app.core2.BaseScreen;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.presenter3.CardPresenter;
import app.rx.Observable2;
import app.payment.ValueExtractor;
import events.BackScreenEvent;
import ui.event.AddressEditAction;

/** The edit waypoints page's view model for a booking step: its save button reports SAVE, its cancel button EXIT. */
public final class EditWaypointsViewModel extends BaseScreen {

    /** The page's save and cancel buttons: its toolbar's right button and its back button. */
    public static final class View extends BaseDataPresenter {
        public final CardPresenter save = new CardPresenter(this, new ValueExtractor(22));
        public final CardPresenter cancel = new CardPresenter(this, new ValueExtractor(21));

        public View(AttachSource source) {
            super(source);
        }
    }

    public EditWaypointsViewModel(ServiceBundle bundle) {
        super(bundle);
    }

    @Override
    public BaseDataPresenter createDelegate() {
        return new View(this);
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (type, payload) -> new BackScreenEvent((Enum) type, payload));
        View view = (View) this.delegate;
        helper.subscribeTimed(view.save, AddressEditAction.SAVE);
        helper.subscribeTimed(view.cancel, AddressEditAction.EXIT);
        return helper.mergeAll();
    }

    @Override
    public void handleEvent(TypedValue2 event) {
    }
}
