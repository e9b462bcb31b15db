package app.messages;

/**
 * How a sign-in code reaches the user, with its wire value. The code screen groups them by
 * ordinal: SMS and WHATSAPP are text messages, FLASH_CALL and CALL are calls, EMAIL is mail.
 */
public enum DeliveryChannel {
    SMS(1),
    FLASH_CALL(2),
    EMAIL(3),
    CALL(4),
    WHATSAPP(5);

    public final int value;

    DeliveryChannel(int value) {
        this.value = value;
    }

    /** The channel with the wire value, or null for a value this app does not know. */
    public static DeliveryChannel fromValue(int value) {
        for (DeliveryChannel channel : values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        return null;
    }
}
