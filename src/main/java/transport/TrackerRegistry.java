// Written from its callers: the transport an uploader hands its events to; the callback hears whether the event was scheduled.
package transport;

import eventdata.EventWrapper;

public interface TrackerRegistry {
    void send(EventWrapper event, Object callback);
}
