// Written from its callers (app.di.AppComponent's driverRepositoryProvider, read by app.processor.Processor): the app's DriverRepository.
package app.flow3;

/** The app's DriverRepository (the drivers the app knows about (of the passenger's orders)), as the app component provides it. */
public final class DefaultDriverRepository implements DriverRepository {
}
