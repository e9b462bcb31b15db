/*
 * Location sources, each paired with a fixed integer held in code.
 */
package app.api2;

public enum LocationProvider {
    GPS(0),
    NETWORK(1),
    UNDEFINED(3),
    ADDRESS(4),
    FUSED(5),
    ;

    LocationProvider(int code) {
        this.code = code;
    }

    final public int code;
}
