package app.ui;

/**
 * Display modes; CheckoutPresenter uses NORMAL for a live code and ERROR for an expired one.
 */
public enum Status2 {
  NORMAL,
  SUCCESS,
  ERROR,
  // The list rows' states: a selected or disabled row, and the default one.
  DISABLED,
  SELECTED,
  DEFAULT;
}
