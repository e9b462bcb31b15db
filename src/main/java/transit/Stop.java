package transit;

/** A stop on a route: where the car stops (latitude, longitude) and its name, if any. */
public final class Stop {
    public final double latitude;
    public final double longitude;
    public final String name;

    public Stop(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Stop)) {
            return false;
        }
        Stop other = (Stop) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
        return (int) (bits ^ (bits >>> 32)) * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "Stop(" + latitude + ", " + longitude + (name == null ? "" : ", " + name) + ")";
    }
}
