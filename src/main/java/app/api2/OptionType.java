package app.api2;

/**
 * A ride option a car offers or an order asks for, sent on the wire as its code (a car's options,
 * an order's options). The screens label the first ten by position; the wire codes follow the
 * order of the constants, from 0.
 */
public enum OptionType {
    OPTION_1(0),
    OPTION_2(1),
    OPTION_3(2),
    OPTION_4(3),
    OPTION_5(4),
    OPTION_6(5),
    OPTION_7(6),
    OPTION_8(7),
    OPTION_9(8),
    OPTION_10(9);

    /** The wire code. */
    public final int code;

    /** The wire code, as the car message names it. */
    public final int value;

    OptionType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The option with this wire code, or null for a code this client does not know. */
    public static OptionType fromCode(int code) {
        for (OptionType option : values()) {
            if (option.code == code) {
                return option;
            }
        }
        return null;
    }

    /** Same as fromCode. */
    public static OptionType fromValue(int value) {
        return fromCode(value);
    }
}
