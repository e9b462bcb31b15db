package model;

/**
 * How a routing request estimates travel time in traffic (the directions API's traffic_model).
 */
public enum TrafficModel {
    BEST_GUESS,
    PESSIMISTIC,
    OPTIMISTIC
}
