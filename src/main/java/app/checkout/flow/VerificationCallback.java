// Written from its caller (app.signup.AuthHandler kind 4): the SMS code screen the phone sign-in opens for the code data it was sent.
package app.checkout.flow;

import app.messages.ContactType;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.signup.AuthController;
import app.signup.CodeData;
import app.signup.NamedValue;
import app.signup.SmsCodeLoginController;
import app.sms.PhoneNumberHelper;

import java.util.function.Supplier;

/**
 * Makes the verification screen of a sign-in step. Kind 4: the SMS code screen for the number
 * being signed in (the sign-in screen's phone code and national number), which the sign-in screen
 * keeps as its open SMS step.
 */
public final class VerificationCallback implements Supplier<Controller> {
    public final int kind;
    public final AuthController controller;
    public final CodeData codeData;

    public VerificationCallback(int kind, AuthController controller, CodeData codeData) {
        this.kind = kind;
        this.controller = controller;
        this.codeData = codeData;
    }

    @Override
    public Controller get() {
        PhoneNumberResult phoneState = controller.phoneState;
        PhoneNumberResult number = ((PhoneNumberHelper) phoneState.source)
                .create((PhoneCode) phoneState.code, (String) phoneState.nationalNumber);
        String international = number != null ? number.international() : null;
        SmsCodeLoginController screen = new SmsCodeLoginController(controller, controller.context, codeData,
                new NamedValue(international, ContactType.PHONE));
        controller.smsCodeController = screen;
        return screen;
    }
}
