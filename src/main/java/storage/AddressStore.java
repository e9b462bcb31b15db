package storage;

import app.messages.Address;
import app.messages.GeoPoint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the names a user gave addresses, keyed by the address's point (or its text when it has none). */
public final class AddressStore {
    private final Map<String, String> names = new ConcurrentHashMap<>();

    /** Saves the text as this address's name; a null or blank text forgets the name. */
    public void save(Address address, String text) {
        String key = keyOf(address);
        if (key == null) {
            return;
        }
        if (text == null || text.trim().isEmpty()) {
            names.remove(key);
        } else {
            names.put(key, text.trim());
        }
    }

    /** The name saved for this address, or null. */
    public String nameOf(Address address) {
        String key = keyOf(address);
        return key == null ? null : names.get(key);
    }

    private static String keyOf(Address address) {
        if (address == null) {
            return null;
        }
        GeoPoint point = address.location;
        if (point != null && point.latitude != null && point.longitude != null) {
            return point.latitude + "," + point.longitude;
        }
        return address.fullAddress != null ? address.fullAddress : address.formattedAddress;
    }
}
