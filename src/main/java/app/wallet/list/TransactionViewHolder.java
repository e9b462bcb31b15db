// Written from its callers (app.callbacks.TaggedCallback, kind 0): the wallet transaction row's views.
package app.wallet.list;

import app.adapter.ItemView;
import app.ui.ViewField;

/** The views of one wallet transaction row: date, status, description, and its container. */
public final class TransactionViewHolder implements ItemView {
    public final ViewField dateView = new ViewField();
    public final ViewField statusView = new ViewField();
    public final ViewField descriptionView = new ViewField();
    public final Container container = new Container();

    /** The row's container; bound once the row's fields are filled. */
    public static final class Container {
        public boolean bound;
    }
}
