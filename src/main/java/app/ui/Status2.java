package app.ui;

/**
 * Display modes; CheckoutPresenter uses NORMAL for a live code and ERROR for an expired one.
 */
public enum Status2 {
  NORMAL,
  SUCCESS,
  ERROR;
}
