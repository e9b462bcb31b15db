// Written from its callers (app.di.AppComponent's addressRepositoryProvider, read by app.processor.Processor): the app's AddressRepository.
package app.flow3;

/** The app's AddressRepository (the passenger's saved and recent addresses), as the app component provides it. */
public final class DefaultAddressRepository implements AddressRepository {
}
