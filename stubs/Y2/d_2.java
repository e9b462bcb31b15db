// Stand-in for play-services-basement: ObjectWrapper under its short name.
package Y2;

import android.os.IBinder;
import android.os.IInterface;

import wrappers.WrappedObjectStub;

/** Wraps a local object as a binder handle; W gets the object back out of a handle made here. */
public final class d_2 extends WrappedObjectStub implements b_2 {

    public final Object a;

    public d_2(Object wrapped) {
        this.a = wrapped;
    }

    /** The handle a binder stands for: the local wrapper in this process, else a proxy; null for null. */
    public static b_2 V(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof b_2) {
            return (b_2) local;
        }
        return new Remote(binder);
    }

    /** The object inside a handle made in this process. */
    public static Object W(b_2 wrapper) {
        if (wrapper instanceof d_2) {
            return ((d_2) wrapper).a;
        }
        throw new IllegalArgumentException("The wrapper does not hold an object of this process: " + wrapper);
    }

    /** A handle that lives in another process. */
    static final class Remote implements b_2 {
        private final IBinder remote;

        Remote(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
