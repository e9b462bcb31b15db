/*
 * Code-entry screen for phone sign-in. Whatever code is entered is joined with the sign-up
 * screen's current international number and sent through AuthController.authenticate under the
 * "phone" method, so failures come back through AuthHandler kind 1.
 */
package app.signup;

import events.Cache;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.sms.PhoneNumberHelper;
import app.util4.StringUtils;

public final class SmsCodeLoginController extends CodeController {
    public final AuthController authController;

    public SmsCodeLoginController(AuthController signupController, Cache cache, CodeData codeData, NamedValue model) {
        // The "signup" label is passed to the base code screen.
        super(cache, codeData, model, null, null, "signup");
        this.authController = signupController;
    }

    /** Set when the auth step handed this screen a new transition direction. */
    public boolean directionChanged;

    /** The entered code is submitted for sign-in. */
    @Override
    public final void onCodeEntered(String enteredCode) {
        submitCode(enteredCode);
    }

    @Override
    public final void submitCode(String str) {
        String str2;
        AuthController signupController = this.authController;
        PhoneNumberResult phoneState = signupController.phoneState;
        // The number is rebuilt from the sign-up screen's state at submit time, so edits made
        // there after the code was sent are included. If it cannot be built, a null number is
        // joined.
        PhoneNumberResult payload = ((PhoneNumberHelper) phoneState.source)
                .create((PhoneCode) phoneState.code, (String) phoneState.nationalNumber);
        if (payload != null) {
            str2 = payload.international();
        } else {
            str2 = null;
        }
        // The code is trimmed first, so " 1234 " and "1234" give the same credentials and a repeat
        // during a running request is ignored.
        signupController.authenticate("phone", StringUtils.join(str2, str.trim()));
    }

    @Override
    public final String logName() {
        return "SmsCodeOnLoginController";
    }
}
