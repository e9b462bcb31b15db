package geo;

import java.util.Objects;

import messages.Coordinates;

/**
 * The key a geocoding result is cached under: the point rounded to five decimals (about a metre)
 * and the language the address is asked in, so nearby taps share one result.
 */
public final class GeocodeKey {
    public final long latitudeE5;
    public final long longitudeE5;
    public final String language;

    public GeocodeKey(Coordinates point, String language) {
        this.latitudeE5 = Math.round(point.latitude * 1e5);
        this.longitudeE5 = Math.round(point.longitude * 1e5);
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GeocodeKey)) {
            return false;
        }
        GeocodeKey that = (GeocodeKey) other;
        return latitudeE5 == that.latitudeE5 && longitudeE5 == that.longitudeE5 && Objects.equals(language, that.language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitudeE5, longitudeE5, language);
    }
}
