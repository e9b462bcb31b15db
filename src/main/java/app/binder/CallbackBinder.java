package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder that a remote service calls back on; kind tells which callback it is (8: the app
 * update service's callback). Subclasses attach their interface descriptor, so a local
 * queryLocalInterface finds the object itself.
 */
public class CallbackBinder extends Binder implements IInterface {
    public final int kind;

    public CallbackBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
