package app.intents;

/**
 * Events of the verification code screen: closing it, confirming the entered code, and the code
 * being edited, to check its length (ordinals 0, 1, 2, as VerificationCodePresenter reads them).
 */
public enum OrderEvent {
    EXIT,
    CONFIRM_DELETE,
    CHECK_VERIFICATION_CODE
}
