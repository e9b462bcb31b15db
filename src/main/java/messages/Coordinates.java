package messages;

/** A point on the map by latitude and longitude, in degrees. */
public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Coordinates
                && Double.compare(((Coordinates) other).latitude, latitude) == 0
                && Double.compare(((Coordinates) other).longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "Coordinates{" + latitude + ", " + longitude + "}";
    }
}
