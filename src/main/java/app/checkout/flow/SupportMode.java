/*
 * Modes that decide which entries the support screen builds.
 */
package app.checkout.flow;

public enum SupportMode {
  APP_DISABLED, GET_IN_TOUCH, LEGAL
}
