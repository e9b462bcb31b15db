/*
 * Lists price kinds with int codes starting at 0.
 */
package app.api2;

public enum PriceType {
    MINIMUM(0),
    ESTIMATED(1),
    FIXED_ESTIMATED(2),
    ;

    PriceType(int value) {
        this.value = value;
    }

    public final int value;
}
