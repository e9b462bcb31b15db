/*
 * Metric or imperial unit choice, with wire values 1 and 2.
 */
package app.messages;

public enum DistanceUnit {
    METRIC(1),
    IMPERIAL(2);
    
    public final int value;

    private DistanceUnit(int i) {
        this.value = i;
    }

    /**
     * Returns null for any other number, for example 0 or 3.
     */
    public static DistanceUnit fromValue(int i) {
        if (i == 1) {
            return METRIC;
        }
        if (i != 2) {
            return null;
        }
        return IMPERIAL;
    }
}
