package app.intents;

/**
 * Events of the verification code screen: closing it, checking the entered code, and the code
 * being edited (ordinals 0, 1, 2, as VerificationCodePresenter reads them).
 */
public enum OrderEvent {
    EXIT,
    CHECK_VERIFICATION_CODE,
    CODE_CHANGED
}
