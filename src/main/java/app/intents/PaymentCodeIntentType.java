package app.intents;

/**
 * What the user did on the payment code screen: leave it, copy the code, or ask for a new code.
 * The presenter switches on the ordinal; no caller names the constants, so the names are chosen
 * here.
 */
public enum PaymentCodeIntentType {
    EXIT,
    COPY_CODE,
    REGENERATE_CODE
}
