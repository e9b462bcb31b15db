package app.ride.ui;

/**
 * A single command, which passes onboarding info to the view.
 */
public enum OnboardingCommand {

    /**
     * Set onboarding info
     */

    SET_ONBOARDING_INFO
}
