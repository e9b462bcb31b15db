// Written from its caller (DispatchingSupplier kind 4): the steps of a sync request, by kind, with the request.
package app.screen;

import app.dns.Request2;
import app.functional.ValueMapper;

/**
 * Kind 3: an event arrived; it is recorded as the request's last event. Kind 4: an item list
 * arrived; it is recorded as the request's items. Kind 0: the request finished; its tracker is
 * told. Each gives back the request.
 */
public final class Request2Mapper implements ValueMapper<Object, Object> {
    public final Request2 request;
    public final int kind;

    public Request2Mapper(Request2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                request.lastEvent = value;
                return request;
            case 4:
                request.items = value;
                return request;
            case 0:
                if (request.tracker != null) request.tracker.run();
                return request;
            default:
                throw new IllegalStateException("Request2Mapper has no kind " + kind);
        }
    }
}
