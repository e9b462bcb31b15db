package R1;

/** Stand-in for facebook-core's AppEventsLogger.FlushBehavior (shortened R1.l). */
public enum l {
    AUTO,
    EXPLICIT_ONLY
}
