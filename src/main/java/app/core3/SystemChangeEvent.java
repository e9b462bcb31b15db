package app.core3;

/**
 * Kinds of device or system change that can be reported.
 */
public enum SystemChangeEvent {
    LOCALE, LOCATION_PROVIDERS, NETWORK_CONNECTION_CHANGED, NETWORK_VALIDATED_CHANGED, TIMEZONE, DATE_TIME, TIME_FORMAT
}
