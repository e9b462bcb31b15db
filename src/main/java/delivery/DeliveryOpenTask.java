// Written from its caller (app.navigation.order.DeliveryDeepLinkTask kind 0): the request MainScreen.openVertical runs to open the food vertical from a deep link.
package delivery;

import java.util.function.BiFunction;

/**
 * Builds the opening request of a business vertical from the session's messages and the locale
 * (MainScreen.openVertical applies it). Kind 2 opens it with a deep link's code: the request
 * gives that code, which the opened vertical starts from.
 */
public final class DeliveryOpenTask implements BiFunction {
    public final String code;
    public final int kind;
    /** The screen the vertical is opened from. */
    public final Object screen;

    public DeliveryOpenTask(String code, int kind, Object screen) {
        this.code = code;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object apply(Object messages, Object locale) {
        return Sh.t_2.e(code);
    }
}
