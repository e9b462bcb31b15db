package formatting;

/** A formatted number and its unit, shown together ("5 min"). */
public final class Formatted {
    public final String value;
    public final String unit;

    public Formatted(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return unit == null || unit.isEmpty() ? value : value + " " + unit;
    }
}
