/*
 * Lists the kinds of entry the support screen's menu can contain.
 */
package app.checkout.flow;

public enum MenuItemType {
  TERMS, COPYRIGHT, PRIVACY_POLICY, CALL, EMAIL, LEGAL, SUPPORT, DRIVER_PORTAL
}
