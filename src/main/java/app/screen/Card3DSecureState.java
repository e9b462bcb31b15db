package app.screen;

/** Where the 3-D Secure card check stands, as its screen reports it. */
public enum Card3DSecureState {
    CARD_3DS_FINISHED
}
