/*
 * Enum with a single constant and no integer code attached.
 */
package app.api2;

public enum CustomTariffName {
    CUSTOM_TARIFF_NAME,
}
