package app.screen;

import java.util.function.Function;

import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity;

/** Maps the confirm order screen to the widget each of its presenters binds (kinds 0..4), and its dialog's mapper (5). */
public final class OrderFunctions implements Function<Object, Object> {
    public final int kind;

    public OrderFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 0..4: the confirm order screen's views for the exit request (its card fields),
            // primary input, secondary input, state signal (the pin) and confirm input.
            case 0:
                return ((CustomerConfirmOrderActivity) value).fromLazy.getValue();
            case 1:
                return ((CustomerConfirmOrderActivity) value).toLazy.getValue();
            case 2:
                return ((CustomerConfirmOrderActivity) value).priceLazy.getValue();
            case 3:
                return ((CustomerConfirmOrderActivity) value).timeLazy.getValue();
            case 4:
                return ((CustomerConfirmOrderActivity) value).driverLazy.getValue();
            // kind 5: app/screen/OrderPresenter.java (mapper handed to the location dialog)
            default:
                return value;
        }
    }
}
