package app.time;

/** Tells the current time in epoch milliseconds; injected so that tests and server time can stand in for the system clock. */
public interface TimeSource {

    long now();
}
