package layout;

/**
 * Events of the top-up screen, the label of each event it sends: leave, pick another payment
 * account, the amount changed, continue to payment, the card's CVV entered. The screen switches on
 * the ordinal, so the order must stay.
 */
public enum Source {
    EXIT,
    CHANGE_PAYMENT_ACCOUNT,
    CHANGE_VALUE,
    CONTINUE,
    SET_CVV
}
