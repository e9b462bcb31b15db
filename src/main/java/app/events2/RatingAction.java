/*
 * Four rating-flow constants: payment status, rating, improvement options and thank-you dialog.
 */
package app.events2;

public enum RatingAction {
    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
    SHOW_IMPROVE_OPTIONS,
    SHOW_THANK_YOU_DIALOG
}
