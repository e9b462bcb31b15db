/*
 * Promo code actions: exit, change the code, or activate the promo.
 */
package ui.event;

public enum PromoCodeAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_PROMO
}
