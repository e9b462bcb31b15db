package recaptcha;

/** A connection to the reCAPTCHA service; getService gives the proxy its calls go through (null until connected). */
public final class RecaptchaClient {
    private volatile RecaptchaServiceProxy service;

    public void onConnected(RecaptchaServiceProxy service) {
        this.service = service;
    }

    public void onDisconnected() {
        this.service = null;
    }

    public Object getService() {
        RecaptchaServiceProxy current = service;
        if (current == null) {
            throw new IllegalStateException("Not connected to the reCAPTCHA service");
        }
        return current;
    }
}
