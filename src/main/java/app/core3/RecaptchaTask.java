package app.core3;

/** The captcha token request the ReCaptchaV3Manager has running; dropped when the site key changes. */
public final class RecaptchaTask {
}
