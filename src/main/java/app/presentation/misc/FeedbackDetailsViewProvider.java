/*
 * Lazy factory for the feedback details screen's button wrappers. invoke builds a new wrapper
 * bound to the activity and one view id: kind 0 gives an AuthButton on btnReply, 1 a ButtonWidget
 * on btnSubmit, and any other value a ButtonHolder on btnTrip. Every call constructs a new object,
 * so the caller decides how often it is built.
 */
package app.presentation.misc;

import avas.ride.taxi.maldives.passenger.R;

import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackDetailsViewProvider implements Function0 {
    public final int kind;
    public final FeedbackDetailsActivity activity;

    public FeedbackDetailsViewProvider(FeedbackDetailsActivity feedbackDetailsActivity, int i) {
        this.kind = i;
        this.activity = feedbackDetailsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FeedbackDetailsActivity feedbackDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = FeedbackDetailsActivity.staticFlag;
                return new AuthButton(feedbackDetailsActivity, R.id.btnReply);
            case 1:
                int i3 = FeedbackDetailsActivity.staticFlag;
                return new ButtonWidget(feedbackDetailsActivity, R.id.btnSubmit);
            default:
                int i4 = FeedbackDetailsActivity.staticFlag;
                return new ButtonHolder(feedbackDetailsActivity, R.id.btnTrip);
        }
    }
}
