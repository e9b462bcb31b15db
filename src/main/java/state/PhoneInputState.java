package state;

/**
 * The phone number input of the sign-in screen; refresh redraws it from its current state (for example after the phone code list changed).
 */
public interface PhoneInputState {
    void refresh();
}
