package payment.checkout;

/** How a zone lookup's result is mapped. */
public final class ZoneOptions {
}
