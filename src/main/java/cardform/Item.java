package cardform;

/**
 * Actions of the card top-up dialog, in the order the top-up presenter handles them: close it,
 * set the entered CVV, top up, open the payment link.
 */
public enum Item {
    CLOSE_DIALOG,
    SET_CVV,
    TOP_UP,
    OPEN_LINK
}
