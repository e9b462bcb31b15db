/*
 * Declares eight constants, ordered PROFILE through BECOME_A_DRIVER by ordinal.
 */
package app.menu;

public enum MenuItem2 {
    PROFILE,
    NOTIFICATIONS,
    WALLET,
    TRIPS,
    PROMO,
    SETTINGS,
    FEEDBACK,
    BECOME_A_DRIVER
}
