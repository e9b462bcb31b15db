package state;

/**
 * A card's expiry date on a screen, as its presenter sees it: the date is shown in the style of
 * its status.
 */
public interface ExpirationState {

    /** How near the card is to its expiry; the last one is the expired card. */
    enum Status {
        VALID,
        EXPIRES_SOON,
        EXPIRED
    }

    /** Shows the expiry date text in the style of status. */
    void setExpiration(CharSequence text, Status status);

    /** The text appearance (a style resource) the date takes for a status. */
    int getExpirationStyle(Status status);
}
