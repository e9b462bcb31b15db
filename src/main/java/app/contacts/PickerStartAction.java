// Written from its callers (app.checkout3.UserInfoPresenter: new PickerStartAction(picker, region, phoneType, this, 0); app.signup.AuthController: new PickerStartAction(launcher, code, this, 1)), the screen a phone code picker opens for a result: the phone code picker screen.
package app.contacts;

import app.analytics.PhoneType;
import app.checkout.flow.Controller;
import app.checkout.flow.PhoneCodeController;
import app.navigation2.Context2;

import java.util.function.Supplier;

/**
 * Makes the phone code picker for the number being edited (the user's or the emergency one):
 * it shows the region given as the current code and reports the choice for the phone type.
 */
public final class PickerStartAction implements Supplier<Controller> {
    public final Context2 context;
    public final Object region;
    public final PhoneType phoneType;
    public final Object host;
    public final int kind;

    public PickerStartAction(Context2 context, Object region, PhoneType phoneType, Object host, int kind) {
        this.context = context;
        this.region = region;
        this.phoneType = phoneType;
        this.host = host;
        this.kind = kind;
    }

    /** The picker the sign-in screen opens for its phone code (AuthController): no phone type, so the choice is not reported. */
    public PickerStartAction(Context2 context, Object region, Object host, int kind) {
        this(context, region, null, host, kind);
    }

    @Override
    public Controller get() {
        return new PhoneCodeController(context.cache, (String) region, phoneType, null);
    }
}
