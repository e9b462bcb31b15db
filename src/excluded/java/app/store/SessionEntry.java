package app.store;

import app.api2.Driver;
import app.api2.DriverSession;

/**
 * The shared, ref-counted entry of one driver's session that the orders of that driver point to:
 * the driver, and the phone to contact them on.
 */
public final class SessionEntry extends RefCountedObject {
    public DriverSession value;

    public SessionEntry(DriverSession value) {
        this.value = value;
    }

    /** The session's driver; null without a session or driver. */
    public Driver getDriver() {
        DriverSession session = value;
        return session == null ? null : session.driver;
    }

    /** The driver's phone number; null when there is no driver or no phone. */
    public String getContact() {
        Driver driver = getDriver();
        return driver == null ? null : driver.phone;
    }
}
