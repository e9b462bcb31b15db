/*
 * Three events for the app name, the app link and referrals.
 */
package app.ride.ui;

public enum AppInfoEvent {
    SET_APP_NAME,
    SET_APP_LINK,
    SHOW_REFERRALS
}
