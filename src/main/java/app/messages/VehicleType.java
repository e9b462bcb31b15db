package app.messages;

/**
 * A vehicle drawn on the map: where it stands and which kind of vehicle it is. Two are the same
 * marker when both the position and the kind match.
 */
public final class VehicleType {
    public final GeoPoint position;
    public final app.api2.VehicleType type;

    public VehicleType(GeoPoint position, app.api2.VehicleType type) {
        this.position = position;
        this.type = type;
    }

    @Override
    public String toString() {
        return "VehicleType(position=" + position + ", type=" + type + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleType)) return false;
        VehicleType other = (VehicleType) o;
        return java.util.Objects.equals(position, other.position)
                && java.util.Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(position, type);
    }
}
