package app.flow3;

/**
 * The passenger's orders as the app knows them; provided by the app component and handed to the
 * order screens and the processor.
 */
public interface OrderRepository {
}
