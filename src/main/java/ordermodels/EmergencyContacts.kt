package ordermodels

/**
 * The emergency contacts of an order's configuration: the phone the SOS action calls, if any.
 */
interface EmergencyContacts {
    val sosPhone: String?
}
