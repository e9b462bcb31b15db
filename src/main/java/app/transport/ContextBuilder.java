package app.transport;

import app.transportcontext.TransportContexts;
import transport.PriorityLevel;

/**
 * Builds a transport context: the backend's name, its priority (DEFAULT unless set) and optional extras.
 */
public final class ContextBuilder {
    public String backendName;
    public PriorityLevel priority = PriorityLevel.DEFAULT;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }



    public TransportContexts build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportContexts(backendName, extras, priority);
    }
}
