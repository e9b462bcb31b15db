package tracing;

import places.PlaceRequest;

/** A factory whose creation can run inside a trace section. */
public interface TraceableCall {
    Object create(PlaceRequest request);
}
