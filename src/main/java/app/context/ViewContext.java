// Written from its caller (app.weather.ComponentProvider, kind 1): the context a Layout is built from.
package app.context;

import app.icons.IconResourceMapper;
import app.ride2.RideSession;

/** The icons and the session texts a Layout takes from the screen it is built for. */
public final class ViewContext {
    public final IconResourceMapper icons;
    public final RideSession strings;

    public ViewContext(IconResourceMapper icons, RideSession strings) {
        this.icons = icons;
        this.strings = strings;
    }
}
