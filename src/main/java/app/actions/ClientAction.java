package app.actions;

import app.core3.CaptchaClient;
import app.core3.ReCaptchaV3Manager;
import app.emit.ResultCallback;
import app.phone2.RecaptchaClientAdapter;
import com.google.android.recaptcha.RecaptchaAction;
import java.util.function.BiConsumer;

/**
 * An action run with a ready captcha client for each pending entry (action name, waiting callback)
 * of the captcha manager; kind 3 requests a token for the entry's action and hands the token or
 * the failure to its callback.
 */
public final class ClientAction implements BiConsumer<Object, Object> {
    public final int kind;
    public final ReCaptchaV3Manager owner;
    public final CaptchaClient client;

    public ClientAction(int kind, ReCaptchaV3Manager owner, CaptchaClient client) {
        this.kind = kind;
        this.owner = owner;
        this.client = client;
    }

    @Override
    public void accept(Object key, Object pending) {
        if (kind != 3) {
            throw new IllegalStateException("ClientAction of unknown kind " + kind);
        }
        ResultCallback callback = (ResultCallback) pending;
        try {
            RecaptchaAction action = RecaptchaAction.custom((String) key);
            ((RecaptchaClientAdapter) client).getClient().executeTask(action)
                    .addOnSuccessListener(callback::onSuccess)
                    .addOnFailureListener(callback::onError);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }
}
