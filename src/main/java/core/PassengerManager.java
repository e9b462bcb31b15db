package core;

/**
 * What a passenger screen is managed by, as its base activity is typed with.
 */
public interface PassengerManager {
}
