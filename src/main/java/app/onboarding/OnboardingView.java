package app.onboarding;

import state.ButtonState;
import state.ImageState;
import state.TextState;

import app.events3.Receiver;

/**
 * View side of the onboarding screen; adds nothing to Receiver.
 */
public interface OnboardingView extends Receiver {
    // The view states the passenger screen offers; hooks returning nothing where a screen has none.
    default TextState getMainText() {
        return null;
    }

    default TextState getSecondaryText() {
        return null;
    }

    default ImageState getOnboardingImage() {
        return null;
    }

    default ButtonState getNextButton() {
        return null;
    }

    default ButtonState getPreviousButton() {
        return null;
    }

    default void setStoryLineProgress(int step, float progress) {
    }

    default void setStepsCount2(int stepsCount) {
    }
}
