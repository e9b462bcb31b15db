package app.flocash;

/**
 * The Flocash payment screen, as its presenter drives it.
 */
public interface FlocashPaymentView {
}
