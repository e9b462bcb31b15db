package app;

/**
 * The router type the passenger screen activities name as their base activity's router
 * parameter; the app's passenger router implements it.
 */
public interface PassengerRouter {
}
