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

    /** A new session of the driver (the registry's update) is the entry's value from now on. */
    @Override
    public void updateMessage(app.wire.Message2 message) {
        super.updateMessage(message);
        this.value = (DriverSession) message;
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

    /** The session, under the name the trip screen's handlers read it (value). */
    public DriverSession getSession() {
        return value;
    }

    /** The session as the driver's position (it carries the location). */
    public DriverSession getPosition() {
        return value;
    }

    /** The driver (getDriver), as the trip handlers call it. */
    public Driver driver() {
        return getDriver();
    }

    /** The driver's phone (getContact), as the trip screen calls it. */
    public String phone() {
        return getContact();
    }

    /** The driver's vehicle: its model and car class; null without a driver or car. */
    public Vehicle vehicle() {
        Driver driver = getDriver();
        if (driver == null || driver.car == null) {
            return null;
        }
        return new Vehicle(new Model(driver.car.model, driver.car.vehicleType));
    }

    /** A driver's vehicle as the trip map reads it. */
    public static final class Vehicle {
        public final Model model;

        public Vehicle(Model model) {
            this.model = model;
        }
    }

    /** A vehicle model: its name and the car class its marker icon is picked by. */
    public static final class Model {
        public final String name;
        public final Object carClass;

        public Model(String name, Object carClass) {
            this.name = name;
            this.carClass = carClass;
        }
    }
}
