package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;
import com.lanviren.taxi.design.customviews.StoryLineView;

import app.widget.AuthButton;
import app.widget.ButtonWidget;
import app.widget.CardView2;

import kotlin.jvm.functions.Function0;
import avas.ride.taxi.maldives.passenger.R;

/**
 * Lazily supplies one view of the onboarding screen per kind set at construction. Kinds 0 and 1
 * give AuthButton holders for the title and text, 2 a CardView2 for the image, and 3 and 4
 * ButtonWidget holders for the next and skip buttons. Any other kind returns the StoryLineView
 * itself. That last kind returns the view found in the layout rather than a new holder wrapping
 * it.
 */
public final class OnboardingViewFactory implements Function0 {

    /**
     * delegate is the kind passed as viewId; only 0 through 4 are told apart.
     */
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
        switch (delegate) {
            case 0: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new AuthButton(view, R.id.onboarding_title);
                break;
            }
            case 1: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new AuthButton(view, R.id.onboarding_text);
                break;
            }
            case 2: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new CardView2(view, R.id.onboarding_image);
                break;
            }
            case 3: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new ButtonWidget(view, R.id.onboarding_next_button);
                break;
            }
            case 4: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                invoke = new ButtonWidget(view, R.id.onboarding_skip_button);
                break;
            }
            default: {
                int defaultInt = CustomerOnboardingActivity.defaultInt;
                // findViewById returns null when the id is not in the current layout, and the cast
                // passes that null through. Otherwise the view must be a StoryLineView.
                invoke = (StoryLineView) view.findViewById(R.id.onboarding_story_line);
                break;
            }
        }
        return invoke;
    }

}
