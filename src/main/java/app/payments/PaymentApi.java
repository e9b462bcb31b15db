package app.payments;

/**
 * The payment component as the chat and payment repositories hold it: the way to the server's
 * payment and account calls. The repositories reach its client and stores through the payment
 * component (app.locale.PaymentComponent, by way of the component contract it implements).
 */
public interface PaymentApi {
}
