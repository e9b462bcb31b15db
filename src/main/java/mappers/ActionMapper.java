// Written from its caller (app.pickup.RoutePresenter): the hint lookup of the route form's query, by kind.
package mappers;

import app.core3.ActionHandler;
import app.delivery.StopKind;
import app.functional.ValueMapper;
import app.rx.Observable2;
import app.util4.SimpleEntry;
import address.AddressField;
import input.InputText;
import loader.LocalFirstLoader;
import loader.RemoteFirstLoader;

/**
 * Kind 22 (the one its caller builds) maps a query of the route form (the text and the stop it is
 * typed in: an entry of text and StopKind, or an InputText of text and AddressField) to the stream
 * of hints for it: pickup queries are looked up through the handler's local-first loader (primary),
 * all others through its remote-first loader (secondary), as DispatchAdapter2 kind 22 does.
 */
public final class ActionMapper implements ValueMapper<Object, Object> {
    public final ActionHandler handler;
    public final int kind;

    public ActionMapper(ActionHandler handler, int kind) {
        if (kind != 22) {
            throw new IllegalArgumentException("ActionMapper has no kind " + kind);
        }
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object apply(Object query) {
        String text;
        boolean pickup;
        if (query instanceof InputText) {
            InputText input = (InputText) query;
            text = input.text;
            pickup = input.field == AddressField.PICKUP;
        } else {
            SimpleEntry entry = (SimpleEntry) query;
            text = (String) entry.key;
            pickup = StopKind.PICKUP.equals(entry.value);
        }
        if (pickup) {
            return Observable2.from(((LocalFirstLoader) handler.primary).load(text));
        }
        return Observable2.from(((RemoteFirstLoader) handler.secondary).load(text));
    }
}
