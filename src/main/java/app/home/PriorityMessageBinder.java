// Binds the rows of the main screen's priority messages list (HomePresenter.bottomSheet).
package app.home;

import app.customer.list.IconLabelViewHolder;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/** A priority message row (IconLabelViewHolder) shows the message's title. */
public final class PriorityMessageBinder implements ResultCallback {
    @Override
    public void onEvent(Object item, FareListSpec spec) {
        ((IconLabelViewHolder) spec).getLabelView().setText(((OrderItem) item).item.title);
    }
}
