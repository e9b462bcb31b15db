package app.view;

/**
 * The label of the phone code picker's view actions as PairMapper 7 makes their event
 * (LayoutDirection): app.viewactions.PhoneCodeViewAction implements it.
 */
public interface LayoutEvent {
}
