// Written from its callers (app.di.AppComponent's paymentRepositoryProvider, read by app.processor.Processor): the app's PaymentRepository.
package app.flow3;

/** The app's PaymentRepository (the passenger's payment methods as the app knows them), as the app component provides it. */
public final class DefaultPaymentRepository implements PaymentRepository {
}
