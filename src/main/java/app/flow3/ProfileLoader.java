// Written from its callers (SupportScreen, app.loaders.ErrorConsumer kind 19): the user's region (country code and city) that the support e-mail's system info reports.
package app.flow3;

import app.messages.Address;
import app.util4.SimpleEntry;

public final class ProfileLoader {
    /** The user's last known address; null until one is known. */
    private volatile Address lastAddress;

    public void setAddress(Address address) {
        this.lastAddress = address;
    }

    /** The country code (key) and city (value) of the last known address; both null while none is known. */
    public SimpleEntry loadRegion() {
        Address address = lastAddress;
        return address == null
                ? new SimpleEntry(null, null)
                : new SimpleEntry(address.countryCode, address.city);
    }
}
