/*
 * Eight permission kinds that permission requests and results name.
 */
package app.core3;

public enum PermissionType {
    GALLERY,
    CAMERA,
    LOCATION,
    CALL_PHONE,
    APP_TRACKING_TRANSPARENCY,
    PUSH_NOTIFICATIONS,
    PHONE_STATE,
    CALL_LOG,
}
