package app.analytics;

/**
 * Which phone number of the profile an event is about: the user's own or the emergency contact's.
 */
public enum PhoneType {
    USER,
    EMERGENCY
}
