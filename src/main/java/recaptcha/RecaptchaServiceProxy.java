package recaptcha;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the reCAPTCHA service's binder: transact sends a written request as a
 * one-way call (the answer comes back through the callback binder in it) and recycles the parcel.
 */
public final class RecaptchaServiceProxy {
    public final IBinder remote;

    public RecaptchaServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("reCAPTCHA service call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
