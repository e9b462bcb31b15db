/*
 * Three location setting values: ON, OFF and DEVICE_SPECIFIC.
 */
package app.core3;

public enum LocationSetting {
    ON,
    OFF,
    DEVICE_SPECIFIC;
}
