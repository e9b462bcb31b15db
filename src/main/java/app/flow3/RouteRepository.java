package app.flow3;

/**
 * The routes of the passenger's orders as the app knows them; provided by the app component and handed to the processor.
 */
public interface RouteRepository {
}
