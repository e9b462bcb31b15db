package tracing;

import app.callbacks2.DispatchingCallback;

/** A named factory whose creations show as trace sections under that name. */
public final class TracingWrapper {
    public final String name;
    public final TraceableCall chain;

    public TracingWrapper(String name, TraceableCall chain) {
        this.name = name;
        this.chain = chain;
    }

    /** The factory that runs chain inside a trace section named name. */
    public TraceableCall traced() {
        return new DispatchingCallback(0, name, this);
    }
}
