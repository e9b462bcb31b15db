package app.recaptcha;

import android.app.Activity;

/**
 * The reCAPTCHA check bound to the screen that asks for it (the code and user-info screens).
 */
public final class RecaptchaSession {
    public final Activity activity;

    public RecaptchaSession(Activity activity) {
        this.activity = activity;
    }
}
