// Written from its callers (app.di.AppComponent's orderRepositoryProvider, read by app.processor.Processor): the app's OrderRepository.
package app.flow3;

/** The app's OrderRepository (the passenger's orders as the app knows them), as the app component provides it. */
public final class DefaultOrderRepository implements OrderRepository {
}
