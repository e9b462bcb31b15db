// Written from its caller app.checkout.flow.ScreenFactory (kind 4): told the contact the confirm screen confirmed.
package app.contact;

public interface ContactCallback {
    void onContactConfirmed(ContactValue contact);
}
