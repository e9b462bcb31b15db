package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;
import com.lanviren.taxi.design.customviews.StoryLineView;

import app.widget.AuthButton;
import app.widget.ButtonWidget;
import app.widget.CardView2;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates one onboarding widget per value.
 */
public final class OnboardingViewFactory implements Function0 {

    public final int delegate;
    public final CustomerOnboardingActivity activity;

    public OnboardingViewFactory(CustomerOnboardingActivity onboardingActivity, int viewId) {
        this.delegate = viewId;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke() {
        CustomerOnboardingActivity view = activity;
        Object invoke;
        // Values 0 to 4 build wrappers; any other value returns the raw story line view found by
        // id.
        switch (delegate) {
            case 0: {
                // Reads a static field of the activity, which loads that class first.
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new AuthButton(view, 2131362585);
                break;
            }
            case 1: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new AuthButton(view, 2131362588);
                break;
            }
            case 2: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new CardView2(view, 2131362584);
                break;
            }
            case 3: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new ButtonWidget(view, 2131362586);
                break;
            }
            case 4: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new ButtonWidget(view, 2131362587);
                break;
            }
            default: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                // The cast fails if the view with this id is of another type; findViewById returns
                // null when the id is not in the layout.
                invoke = (StoryLineView) view.findViewById(2131362589);
                break;
            }
        }
        // Result is untyped, so callers must cast to the widget they expect.
        return invoke;
    }

}
