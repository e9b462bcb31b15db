// Written from its caller: payment.checkout.TaskFactory case 6 (reads the stored location for a trip).
package maps

/** Holds the store the last location is read from. */
class LocationRepository(@JvmField val store: Any?)
