package app.pickup;

import app.api2.CompanyServiceInfo;
import app.messages.WorkingZone;

/** Where pickup points are looked up: the company's service info and the working zone the passenger is in. */
public final class PickupContext {
    public final CompanyServiceInfo serviceInfo;
    public final WorkingZone zone;

    public PickupContext(CompanyServiceInfo serviceInfo, WorkingZone zone) {
        this.serviceInfo = serviceInfo;
        this.zone = zone;
    }
}
