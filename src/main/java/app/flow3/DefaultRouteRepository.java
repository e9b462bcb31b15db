// Written from its callers (app.di.AppComponent's routeRepositoryProvider, read by app.processor.Processor): the app's RouteRepository.
package app.flow3;

/** The app's RouteRepository (the routes of the passenger's orders as the app knows them), as the app component provides it. */
public final class DefaultRouteRepository implements RouteRepository {
}
