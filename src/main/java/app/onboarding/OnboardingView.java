package app.onboarding;

import app.events3.Receiver;

/**
 * View side of the onboarding screen; adds nothing to Receiver.
 */
public interface OnboardingView extends Receiver {
}
