package geo;

/** Which part of a route a request is about (its stops). */
public enum RouteScope {
    STOPS
}
