package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of a wrapped object: a binder that answers for the IObjectWrapper interface, and
 * asInterface, which turns a binder from a reply into a wrapped object.
 */
public abstract class WrappedObjectStub extends Binder implements WrappedObject {

    protected WrappedObjectStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped object a binder stands for: the local one when in this process, else a proxy; null for null. */
    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return new Proxy(binder);
    }

    /** A wrapped object that lives in another process. */
    public static final class Proxy implements WrappedObject {

        private final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
