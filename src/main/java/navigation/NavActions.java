// Written from its caller (app.home.HomePresenter, kind 26: the OK button of the home screen's message dialog): the screen action a dialog button sends.
package navigation;

import java.util.function.Supplier;

/** The screen action of a dialog button (kind: which button); kind 26 only closes the dialog, so it gives none (null). */
public final class NavActions implements Supplier<Object> {
    public final int kind;

    public NavActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
