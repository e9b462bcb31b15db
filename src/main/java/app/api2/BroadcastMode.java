/*
 * Three broadcast options; unlike the coded enums here, it carries no numeric code.
 */
package app.api2;

public enum BroadcastMode {
    NOT_SUPPORTED,
    INSTANT_BROADCAST,
    DELAYED_BROADCAST;

}
