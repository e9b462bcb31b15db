/*
 * Callback holding an AuthController, where kind picks the effect. Kind 0 clears the controller's
 * smsCodeController, and any other kind passes SingletonHolder.INSTANCE to its
 * callWarningSubject.onNext.
 */
package app.signup;

import rxutil.SingletonHolder;

public final class ControllerRunnable implements Vh.a_2 {
    public final int kind;
    public final AuthController credentialController;

    public ControllerRunnable(AuthController credentialController, int kind) {
        this.kind = kind;
        this.credentialController = credentialController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.credentialController.smsCodeController = null;
                return;
            default:
                this.credentialController.callWarningSubject.onNext(SingletonHolder.INSTANCE);
                return;
        }
    }
}
