/*
 * Two environments with int codes; fromCode maps 1 to DEMO and 2 to PRODUCTION, and returns null
 * for any other code.
 */
package app.api2;

public enum Environment {
    DEMO(1),
    PRODUCTION(2);

    public final int code;

    Environment(int code) {
        this.code = code;
    }

    public static Environment fromCode(int code) {
        switch (code) {
            case 1:
                return DEMO;
            case 2:
                return PRODUCTION;
            default:
                return null;
        }
    }
}
