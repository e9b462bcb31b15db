// Written from its callers (app.callbacks.TaggedCallback, kind 0): the notification list's row (NotificationsActivity).
package app.wallet.list;

import android.view.View;

import app.adapter.ItemView;
import app.widget.AuthButton;
import avas.ride.taxi.maldives.passenger.R;

/** The views of one notification row (notification_item): its date, the unread label, its title, and its container. */
public final class TransactionViewHolder extends recycler.BaseItemHolder implements ItemView, list.diff.FareListSpec {
    public final AuthButton dateView;
    public final AuthButton statusView;
    public final AuthButton descriptionView;
    public final Container container = new Container();

    public TransactionViewHolder(View itemView) {
        super(itemView);
        dateView = new AuthButton(itemView, R.id.notification_item_date);
        statusView = new AuthButton(itemView, R.id.notification_item_status);
        descriptionView = new AuthButton(itemView, R.id.notification_item_title);
    }

    /** The row's container; bound once the row's fields are filled. */
    public static final class Container {
        public boolean bound;
    }
}
