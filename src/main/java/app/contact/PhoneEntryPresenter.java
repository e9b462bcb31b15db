// Written from its caller app.checkout.flow.ScreenFactory (kind 4): the phone entry screen, whose typed number opens the contact confirm screen.
package app.contact;

import app.checkout.flow.BaseLocationScreen;
import app.payment4.PhoneInput;
import events.Cache;

public class PhoneEntryPresenter extends BaseLocationScreen {
    public final PhoneInput phoneInput = new PhoneInput();
    /** The confirm screen it opened (null until one is). */
    public ContactConfirmScreen confirmScreen;

    public PhoneEntryPresenter(Cache cache) {
        super(cache);
    }
}
