// Stand-in for the Facebook SDK's on-device processing manager (the name app.navigation.order.TaskDispatcher kind 8 guards with ReflectionGuard): its class is the crash-guard key of the custom-event send.
package ondevice;

/** The on-device event processing of the Facebook SDK; the send itself is RemoteEventSender's. */
public final class OnDeviceEvents {
    private OnDeviceEvents() {
    }
}
