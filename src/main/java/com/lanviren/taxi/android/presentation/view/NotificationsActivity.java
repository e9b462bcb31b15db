package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.callbacks.RouteScreen;
import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.swipe.DialogView;
import app.wallet.list.TransactionViewHolder;
import app.widget.AuthButton;
import app.widget.CardView2;
import app.widget.FareTextRow;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * The user's notifications: a title, the list (one row a notification, newest first) and, when
 * there are none, an image with a text; bound through app.activity.ActivityFieldExtractor (kinds
 * 20 to 23) by the notifications presenter, whose screen state (a ScreenController) also binds the
 * toolbar and progress views of a LazyViewHolderBase.
 */
public class NotificationsActivity extends LazyViewHolderBase implements RouteScreen {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The header the notification center sets (its title and icon) is the toolbar's, as on the other
     * screens that read its title: both go to the toolbar's back button (its label and its back arrow);
     * the screen's title is its hint (hintState).
     */
    public final LazyValue titleLazy = Lazies.create(() -> new AuthButton(this, R.id.notifications_title) {
        @Override
        public void showLabel(String title) {
            ((FareTextRow) firstLazy.getValue()).setTitle(title);
        }

        @Override
        public void setValue(Object icon) {
            ((FareTextRow) firstLazy.getValue()).setValue(icon);
        }
    });
    /** The notifications, one row (notification_item, bound by the notification center's TaggedCallback 0) each. */
    public final LazyValue dialogLazy = Lazies.create(() -> new DialogView(this, R.id.notifications_list,
            parent -> new TransactionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_item, parent, false)), null, false, null));
    /** The image shown with the empty text. */
    public final LazyValue cardLazy = Lazies.create(() -> new CardView2(this, R.id.notifications_image));
    /** Shown when there are no notifications. */
    public final LazyValue emptyLabelLazy = Lazies.create(() -> new AuthButton(this, R.id.notifications_empty));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);
    }
}
