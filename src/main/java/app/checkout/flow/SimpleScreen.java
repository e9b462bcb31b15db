// Written from its caller ScreenFactory (kinds 12 and 15): a one-content screen, kind 0 showing an image, kind 1 opening a link; its factory emits what it shows.
package app.checkout.flow;

import events.Cache;

public class SimpleScreen extends BaseLocationScreen {
    public final int kind;

    public SimpleScreen(Cache cache, int kind) {
        super(cache);
        this.kind = kind;
    }
}
