package app.orderview;

import java.util.function.Function;

/** Resolves the order summary screen's views for its presenters, one per kind. */
public final class OrderViewMapper implements Function<Object, Object> {
    public final int kind;

    public OrderViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                // kind 20: app/screen3/ScreenPresenter.java, order summary screen (base navigator)
                return value;
            case 21:
                // kind 21: app/screen3/ScreenPresenter.java, order summary screen (pickup sheet)
                return value;
            case 22:
                // kind 22: app/screen3/ScreenPresenter.java, order summary screen (payment handler)
                return value;
            case 23:
                // kind 23: app/screen3/ScreenPresenter.java, order summary screen (payment sheet)
                return value;
            case 24:
                // kind 24: app/screen3/ScreenPresenter.java, order summary screen (card handler)
                return value;
            case 25:
                // kind 25: app/screen3/ScreenPresenter.java, order summary screen (card sheet)
                return value;
            case 26:
                // kind 26: app/screen3/ScreenPresenter.java, order summary screen (summary handler)
                return value;
            case 27:
                // kind 27: app/screen3/ScreenPresenter.java, order summary screen (state list)
                return value;
            case 28:
                // kind 28: app/screen3/ScreenPresenter.java, order summary screen (promo sheet)
                return value;
            case 29:
                // kind 29: app/screen3/ScreenPresenter.java, order summary screen (time sheet)
                return value;
            default:
                return value;
        }
    }
}
