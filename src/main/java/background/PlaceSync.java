package background;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.AddressInfo;

/** Keeps the address found for each place id, so a place's details are loaded once. */
public final class PlaceSync {
    private final Map<String, AddressInfo> addresses = new ConcurrentHashMap<>();

    public void save(String placeId, AddressInfo address) {
        addresses.put(placeId, address);
    }

    /** The address saved for the place id, or null. */
    public AddressInfo find(String placeId) {
        return addresses.get(placeId);
    }
}
