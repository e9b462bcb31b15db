/*
 * Defines two address kinds, each carrying a fixed integer code.
 */
package app.api2;

public enum AddressType {
    HOME(1),
    WORK(2),
    ;

    public final int code;

    private AddressType(int code) {
        this.code = code;
    }
}
