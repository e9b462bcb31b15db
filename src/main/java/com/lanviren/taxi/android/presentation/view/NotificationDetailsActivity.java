package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import app.activity.ActivityBinding;
import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.presentation.misc.NotificationDetailsViewProvider;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * One notification in full: its image, title, message and the button of its action (a link opened
 * outside); the views are made on first read by NotificationDetailsViewProvider and bound by the
 * notification presenter (titleLabel, messageLabel, actionButton, avatar), whose screen state also
 * binds the toolbar and progress views of a LazyViewHolderBase.
 */
public class NotificationDetailsActivity extends LazyViewHolderBase implements ActivityBinding {

    /** The flags the screen is opened with (none). */
    public static final int staticFlag = 0;

    /** The notification's image (submitButton). */
    public final LazyValue cardLazy = Lazies.create(new NotificationDetailsViewProvider(this, 0));
    /** The title (callButton). */
    public final LazyValue titleLazy = Lazies.create(new NotificationDetailsViewProvider(this, 1));
    /** The message (FbiButton). */
    public final LazyValue messageLazy = Lazies.create(new NotificationDetailsViewProvider(this, 2));
    /** The action's button (getDetailsButton). */
    public final LazyValue actionLazy = Lazies.create(new NotificationDetailsViewProvider(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_details);
    }
}
