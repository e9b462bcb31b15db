// Written from its callers (AuthController kind 1, AuthHandler kind 0): the sign-in screen's follow-up actions.
package app.signup;

/**
 * Kind 0: the SMS code screen has closed, so the sign-in screen forgets it and stops showing
 * progress. Kind 1: the phone permissions were asked for; the code is then requested as the
 * request code button does.
 */
public final class AuthAction implements functions.Action, Runnable {
    public final AuthController controller;
    public final int kind;

    public AuthAction(AuthController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.smsCodeController = null;
                controller.setLoading(false);
                return;
            case 1:
            default:
                controller.codePresenter.onCodeChanged("signup");
                return;
        }
    }
}
