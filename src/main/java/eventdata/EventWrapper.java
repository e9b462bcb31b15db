// Written from its callers: one event handed to a transport: its payload, how urgently it goes, and its product data (null for none).
package eventdata;

import app.transport.priority.EventPriority;

public final class EventWrapper {
    public final byte[] payload;
    public final EventPriority priority;
    public final Object productData;

    public EventWrapper(byte[] payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
