package app.flow3;

/**
 * The tariffs the app knows about; provided by the app component and handed to the processor.
 */
public interface TariffRepository {
}
