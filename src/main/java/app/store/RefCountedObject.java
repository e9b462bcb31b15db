package app.store;

import app.wire.Message2;

/**
 * An object a registry keeps by id and shares: it holds the last message it was updated from, the
 * number of holders referring to it, and whether it was disposed (it leaves the registry once
 * disposed with no references left).
 */
public abstract class RefCountedObject {
    /** The last message this object was updated from. */
    public Object message;
    public long refCount;
    public boolean disposed;

    /** Takes message as the new state; subclasses publish what changed. */
    public void updateMessage(Message2 message) {
        this.message = message;
    }
}
