package analytics;

/**
 * How an SOS call was started, as the "sos_call_way" analytics parameter records it: at once,
 * by the user's tap, or by the countdown timer running out.
 */
public enum SosCallWay {
    INSTANTLY,
    CLICK,
    TIMER
}
