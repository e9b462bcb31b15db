/*
 * Lazy factory for the notification details screen's views. invoke builds a new wrapper bound to
 * the activity and one view id: kind 0 gives a CardView2 on submitButton, 1 an AuthButton on
 * callButton, 2 an AuthButton on FbiButton, and any other value a ButtonHolder on
 * getDetailsButton. Each invoke constructs a fresh object.
 */
package app.presentation.misc;

import avas.ride.taxi.maldives.passenger.R;

import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.CardView2;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class NotificationDetailsViewProvider implements Function0 {
    public final int kind;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsViewProvider(NotificationDetailsActivity notificationDetailsActivity, int i) {
        this.kind = i;
        this.activity = notificationDetailsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NotificationDetailsActivity notificationDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = NotificationDetailsActivity.staticFlag;
                return new CardView2(notificationDetailsActivity, R.id.submitButton);
            case 1:
                int i3 = NotificationDetailsActivity.staticFlag;
                return new AuthButton(notificationDetailsActivity, R.id.callButton);
            case 2:
                int i4 = NotificationDetailsActivity.staticFlag;
                return new AuthButton(notificationDetailsActivity, R.id.FbiButton);
            default:
                int i5 = NotificationDetailsActivity.staticFlag;
                return new ButtonHolder(notificationDetailsActivity, R.id.getDetailsButton);
        }
    }
}
