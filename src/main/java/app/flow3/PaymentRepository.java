package app.flow3;

/**
 * The passenger's payment methods as the app knows them; provided by the app component and handed to the processor.
 */
public interface PaymentRepository {
}
