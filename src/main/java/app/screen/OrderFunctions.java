package app.screen;

import java.util.function.Function;

/** Maps the order screen's view to the widget each of its presenters binds (kinds 0..4), and its dialog's mapper (5). */
public final class OrderFunctions implements Function<Object, Object> {
    public final int kind;

    public OrderFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 0..4: app/screen/OrderPresenter.java (view -> exit request, primary input, secondary input, state signal, confirm input)
            // kind 5: app/screen/OrderPresenter.java (mapper handed to the location dialog)
            default:
                return value;
        }
    }
}
