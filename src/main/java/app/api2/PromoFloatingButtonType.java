/*
 * Enum with a single constant and no integer code attached.
 */
package app.api2;

public enum PromoFloatingButtonType {
  PROMO_FLOATING_BUTTON;
}
