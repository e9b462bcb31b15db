package app.navigation;

/**
 * Actions of the profile choice: the profiles to show, the one the user picked, or signing up
 * without a business profile. No caller switches on the order; it is chosen here.
 */
public enum ProfileAction {
    SHOW_PROFILES,
    PROFILE_SELECTED,
    PUBLIC_SIGN_UP
}
