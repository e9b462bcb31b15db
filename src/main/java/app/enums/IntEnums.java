// Written from its caller (app.wallet.screen.ScreenBinder, the rating screen's payment status): the ordinal of an enum value kept as an int.
package app.enums;

/**
 * Enum values some screens keep as plain ints (the payment states of app.flow.FlowUtils: none,
 * unpaid, partial, paid); the int is the value's ordinal.
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The ordinal of the value kept as an int: the int itself. */
    public static int ordinal(int value) {
        return value;
    }
}
