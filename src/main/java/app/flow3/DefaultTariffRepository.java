// Written from its callers (app.di.AppComponent's tariffRepositoryProvider, read by app.processor.Processor): the app's TariffRepository.
package app.flow3;

/** The app's TariffRepository (the tariffs the app knows about), as the app component provides it. */
public final class DefaultTariffRepository implements TariffRepository {
}
