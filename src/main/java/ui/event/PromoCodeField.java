package ui.event;

/** Which field of a form changed; the same labels as the screen whose form PromoCodeAction also labels. */
public enum PromoCodeField {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_PROMO
}
