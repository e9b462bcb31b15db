package recaptcha;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the reCAPTCHA service answers an execute request on (kind 0): a status code and the
 * token, or an error text; it completes the request's task with the token or an exception.
 */
public final class RecaptchaCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.recaptchabase.internal.IExecuteCallback";

    public final int kind;
    public final TaskCompletionSource source;

    public RecaptchaCallback(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        String text = data.readString();
        if (status == 0) {
            source.trySetResult(text);
        } else {
            source.trySetException(new IllegalStateException("reCAPTCHA failed (" + status + "): " + text));
        }
        return true;
    }
}
