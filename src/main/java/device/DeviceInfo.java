// Written from its caller (app.passenger.TradeSessionController.deviceInfo): the session's device info; nothing reads it yet.
package device;

/** The device a session runs on, as TradeSessionController keeps it; no member is read yet. */
public final class DeviceInfo {
}
