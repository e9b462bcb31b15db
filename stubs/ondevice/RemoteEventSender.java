// Stand-in for the Facebook SDK's remote service wrapper (the name app.navigation.order.TaskDispatcher kind 8 sends through): it hands events to the Facebook app's on-device service, which is not installed here.
package ondevice;

import java.util.List;

/** Sends app events to the Facebook app's on-device service. */
public final class RemoteEventSender {
    public static final RemoteEventSender instance = new RemoteEventSender();

    /** What a send gave: here the Facebook app's service is never available. */
    public enum Result {
        OPERATION_SUCCESS,
        SERVICE_NOT_AVAILABLE,
        SERVICE_ERROR
    }

    private RemoteEventSender() {
    }

    /** Sends the events of one kind for the application; without the Facebook app nothing is sent. */
    public Result send(EventKind kind, String applicationId, List<?> events) {
        return Result.SERVICE_NOT_AVAILABLE;
    }
}
