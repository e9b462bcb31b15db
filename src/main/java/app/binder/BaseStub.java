package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a delegate interface: a Binder that is its own interface object. */
public abstract class BaseStub extends Binder implements IInterface {
    public final int kind;

    protected BaseStub(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
