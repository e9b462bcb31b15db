package com.google.android.recaptcha;

/** Stand-in for the reCAPTCHA SDK: the action a token is asked for, by name. */
public final class RecaptchaAction {

    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    /** An action with the app's own name (letters, digits, '_' and '/'). */
    public static RecaptchaAction custom(String customAction) {
        if (customAction == null || !customAction.matches("[A-Za-z0-9_/]+")) {
            throw new IllegalArgumentException("Invalid reCAPTCHA action: " + customAction);
        }
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
