package app.bindings;

import java.util.function.Function;

/** Resolves an order screen's views for its presenters, one per kind. */
public final class BindingFunctions implements Function<Object, Object> {
    public final int kind;

    public BindingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                // kind 21: app/screen/OrderPresenter.java, mode 0 screen (result holder)
                return value;
            case 22:
                // kind 22: app/screen/OrderPresenter.java, mode 0 screen (cancel input)
                return value;
            case 23:
                // kind 23: app/screen/OrderPresenter.java, mode 0 screen (pending timer)
                return value;
            case 24:
                // kind 24: app/screen/OrderPresenter.java, mode 0 screen (session token view)
                return value;
            case 25:
                // kind 25: app/screen/OrderPresenter.java, mode 0 screen (status title)
                return value;
            case 26:
                // kind 26: app/screen/OrderPresenter.java, mode 0 screen (retry input)
                return value;
            case 27:
                // kind 27: app/screen/OrderPresenter.java, mode 0 screen (picker view)
                return value;
            case 28:
                // kind 28: app/screen/OrderPresenter.java, mode 0 screen (result input)
                return value;
            case 29:
                // kind 29: app/screen/OrderPresenter.java, mode 0 screen (second pending timer)
                return value;
            default:
                return value;
        }
    }
}
