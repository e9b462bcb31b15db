package app;

/** The model type of the passenger screens (the first type argument of their base activities). */
public interface PassengerModel {
}
