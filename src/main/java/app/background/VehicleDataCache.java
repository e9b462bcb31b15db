package app.background;

import app.api2.VehicleType;
import app.trip.state.StatePair;

import java.util.EnumMap;
import java.util.Map;

/** The vehicle data loaded so far, by vehicle type; a fresh load is saved over the old entries. */
public final class VehicleDataCache {
    public final EnumMap<VehicleType, Object> entries = new EnumMap<>(VehicleType.class);

    /** Saves loaded data keyed by vehicle type or by a (type, pricing) pair; null values are skipped. */
    public synchronized void save(Map<?, ?> loaded) {
        for (Map.Entry<?, ?> entry : loaded.entrySet()) {
            Object key = entry.getKey();
            VehicleType type = key instanceof StatePair ? ((StatePair) key).status : (VehicleType) key;
            if (type != null && entry.getValue() != null) {
                entries.put(type, entry.getValue());
            }
        }
    }
}
