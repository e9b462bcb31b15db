package app.disposables;

/** The handle of a running captcha client or token request, handed over when the request starts. */
public interface CaptchaToken extends Disposable {
}
