package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import app.emergency.BaseActivity;
import app.lazy.LazyValue;
import app.presentation.misc.FeedbackDetailsViewProvider;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * One feedback in detail: the reply to it, the trip it is about and the button that sends it; the
 * views are made on first read by FeedbackDetailsViewProvider.
 */
public class FeedbackDetailsActivity extends BaseActivity {

    /** The flags the screen is opened with (none). */
    public static final int staticFlag = 0;

    /** The reply (btnReply). */
    public final LazyValue replyLazy = Lazies.create(new FeedbackDetailsViewProvider(this, 0));
    /** Sends the feedback (btnSubmit). */
    public final LazyValue submitLazy = Lazies.create(new FeedbackDetailsViewProvider(this, 1));
    /** The trip the feedback is about (btnTrip). */
    public final LazyValue tripLazy = Lazies.create(new FeedbackDetailsViewProvider(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_details);
    }
}
