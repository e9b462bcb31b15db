package app.device.detection;

/** Whether Google Play services can be used: available, missing but fixable by the user, or not usable. */
public enum PlayServicesAvailability {
    AVAILABLE,
    ERROR_USER_RESOLVABLE,
    ERROR
}
