/*
 * Promo selection actions: exit, add a promo, or select a coupon.
 */
package ui.event;

public enum PromoSelectAction {
    EXIT,
    ADD_PROMO,
    SELECT_COUPON
}
