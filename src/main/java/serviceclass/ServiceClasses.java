package serviceclass;

import app.logging.Logger2;

/** Shared things of the service-class (tariff class) handling: its logger. */
public final class ServiceClasses {
    private ServiceClasses() {
    }

    public static final Logger2 LOGGER = Logger2.forClass(ServiceClasses.class);
}
