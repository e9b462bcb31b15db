// Written from its caller (screen/flow/ScreenFlow.kt, web page screen): consumers a screen flow hands its attached view to.
package app.lambdas.common;

import app.functional.ValueConsumer;
import app.pairs.TypedValue2;

import java.util.function.Consumer;

/**
 * Work a screen flow does with its attached view (the consumer of optionalView().ifPresent), by
 * kind, with what it carries as owner: 20 passes a web page event's value on to the view
 * (WebEventType.VIEW_ACTION), to a view that takes values; a view that takes none is left alone.
 */
public final class CommonConsumers implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public CommonConsumers(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object view) {
        switch (kind) {
            case 20:
            default: {
                Object value = ((TypedValue2) owner).value;
                if (view instanceof ValueConsumer) {
                    ((ValueConsumer<Object>) view).accept(value);
                } else if (view instanceof Consumer) {
                    ((Consumer<Object>) view).accept(value);
                }
                break;
            }
        }
    }
}
