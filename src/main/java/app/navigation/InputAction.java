package app.navigation;

/** Which input of the user-info screen was completed: the e-mail or the emergency phone. */
public enum InputAction {
    EMAIL_INPUT_COMPLETED,
    EMERGENCY_PHONE_INPUT_COMPLETED
}
