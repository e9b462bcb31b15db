/*
 * Wraps a single integer status code as an immutable value.
 */
package app.device.detection

class PlayServicesStatus(val code: Int)
