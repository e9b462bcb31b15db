package app.core3;

/** A ready captcha client (a reCAPTCHA tasks client behind an adapter) that the captcha manager keeps. */
public interface CaptchaClient {
}
