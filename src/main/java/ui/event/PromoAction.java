/*
 * Promo actions: exit, or select a promo.
 */
package ui.event;

public enum PromoAction {
    EXIT,
    SELECT_PROMO
}
