package app.flow3;

/**
 * The drivers the app knows about (of the passenger's orders); provided by the app component and
 * handed to the processor.
 */
public interface DriverRepository {
}
