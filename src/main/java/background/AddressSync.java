package background;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.AddressInfo;
import messages.Coordinates;

/** Keeps the address found for each point, so a point geocoded once is not asked for again. */
public final class AddressSync {
    private final Map<Coordinates, AddressInfo> addresses = new ConcurrentHashMap<>();

    public void save(Coordinates point, AddressInfo address) {
        addresses.put(point, address);
    }

    /** The address saved for the point, or null. */
    public AddressInfo find(Coordinates point) {
        return addresses.get(point);
    }
}
