// Written from its caller (app.dispatch.DispatchingSupplier kind 15): what sends the device's analytics ids to the server.
package reporting;

import app.messages.ExternalAnalyticDeviceInfo;

/** Sends the installation, advertiser and app-instance ids; the result is the send's outcome. */
public interface DeviceInfoSender {
    Object sendDeviceInfo(ExternalAnalyticDeviceInfo info);
}
