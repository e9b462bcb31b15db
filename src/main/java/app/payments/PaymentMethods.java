package app.payments;

/**
 * The app-wide source of payment methods that the method list, icon, title, subtitle, state and
 * order mappers read from; one instance is provided for the app.
 */
public final class PaymentMethods {
}
