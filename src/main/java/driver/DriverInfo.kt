package driver

/**
 * The assigned driver as the trip screen's contact actions know them: the number a call to the
 * driver dials.
 */
data class DriverInfo(val phoneNumber: String?)
