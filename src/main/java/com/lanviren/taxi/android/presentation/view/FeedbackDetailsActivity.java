package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.presentation.misc.FeedbackDetailsViewProvider;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * The feedback a user sends: its text (btnReply), the message field (btnSubmit) and the button that
 * sends it (btnTrip), as the feedback screen's presenters bind them (FlowPresenterFactories 14-16);
 * the views are made on first read by FeedbackDetailsViewProvider. As a LazyViewHolderBase it is
 * attached as its controller's view, with the toolbar row its screen state binds.
 */
public class FeedbackDetailsActivity extends LazyViewHolderBase {

    /** The flags the screen is opened with (none). */
    public static final int staticFlag = 0;

    /** The screen's text (btnReply). */
    public final LazyValue replyLazy = Lazies.create(new FeedbackDetailsViewProvider(this, 0));
    /** The message field (btnSubmit). */
    public final LazyValue submitLazy = Lazies.create(new FeedbackDetailsViewProvider(this, 1));
    /** Sends the feedback (btnTrip). */
    public final LazyValue tripLazy = Lazies.create(new FeedbackDetailsViewProvider(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_details);
    }
}
