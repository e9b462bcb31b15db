package app.flow3;

/**
 * The passenger's trip history; provided by the app component and handed to the processor.
 */
public interface HistoryRepository {
}
