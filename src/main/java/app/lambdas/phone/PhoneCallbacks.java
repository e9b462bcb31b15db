// Written from its caller (screen/flow/ScreenFlow.kt, phone number screen): the phone screen's side steps on its streams.
package app.lambdas.phone;

import app.functional.ValueConsumer;

/**
 * Side steps of the phone number screen's streams, by kind, with the screen flow as owner: 27 sees
 * each click of the country button before it goes on. This version has no country picker to open
 * from it (the flow's SHOW_COUNTRY event sets the country), so the click only passes.
 */
public final class PhoneCallbacks implements ValueConsumer<Object> {
    public final Object owner;
    public final int kind;

    public PhoneCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 27:
            default:
                break;
        }
    }
}
