package app.labels;

import java.util.Objects;

/** The label a stop marker on the map shows: a value (such as the minutes left) and the unit under it. */
public final class MarkerInfo {
    public final String value;
    public final String unit;

    public MarkerInfo(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MarkerInfo)) {
            return false;
        }
        MarkerInfo other = (MarkerInfo) o;
        return Objects.equals(value, other.value) && Objects.equals(unit, other.unit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, unit);
    }
}
