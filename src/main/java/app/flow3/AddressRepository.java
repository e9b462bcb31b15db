package app.flow3;

/**
 * The passenger's saved and recent addresses; provided by the app component and handed to the processor.
 */
public interface AddressRepository {
}
