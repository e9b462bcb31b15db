/*
 * Three time bases, each carrying a fixed integer code from 1.
 */
package app.api2;

public enum TimeBasis {
    TIME_AND_MILEAGE(1),
    TIME_OR_MILEAGE(2),
    TIME_HOURLY(3);
    
    public final int code;

    TimeBasis(int code) {
        this.code = code;
    }
}
