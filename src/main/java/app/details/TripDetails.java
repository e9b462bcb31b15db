package app.details;

import app.api2.Driver;

/** The details of a trip the trip screen shows about its driver. */
public final class TripDetails {
    private final Driver driver;

    public TripDetails(Driver driver) {
        this.driver = driver;
    }

    /** The driver of the trip, or null before one is assigned. */
    public Driver getDriver() {
        return driver;
    }
}
