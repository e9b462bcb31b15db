package app.mapping;

import app.api2.VehicleType;

/**
 * The tag of a driver's id by the driver's vehicle type: 1 (the tag of a plain id) without a type,
 * otherwise 2 plus the type's position, so each vehicle type has a tag of its own.
 */
public final class TagMapper {
    private TagMapper() {
    }

    public static int tagOf(VehicleType type) {
        return type == null ? 1 : 2 + type.ordinal();
    }
}
