// Written from its caller app.checkout.flow.ScreenFactory (kind 4): the screen that confirms a new contact (a phone number entered on the phone entry screen).
package app.contact;

import app.checkout.flow.BaseLocationScreen;
import events.Cache;

/** Shows the contact to confirm; the callback is told when it is confirmed. */
public class ContactConfirmScreen extends BaseLocationScreen {
    public final PhoneEntryPresenter entry;
    public final ContactCallback callback;
    public final ContactValue contact;

    public ContactConfirmScreen(PhoneEntryPresenter entry, Cache cache, ContactCallback callback, ContactValue contact) {
        super(cache);
        this.entry = entry;
        this.callback = callback;
        this.contact = contact;
    }
}
