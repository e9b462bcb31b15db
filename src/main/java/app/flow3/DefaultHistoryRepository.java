// Written from its callers (app.di.AppComponent's historyRepositoryProvider, read by app.processor.Processor): the app's HistoryRepository.
package app.flow3;

/** The app's HistoryRepository (the passenger's trip history), as the app component provides it. */
public final class DefaultHistoryRepository implements HistoryRepository {
}
