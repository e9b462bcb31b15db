// Written from its caller (app.weather.ComponentProvider, kind 1): the header of a chart screen, with its badge.
package app.widget;

import app.view.ValueView;

/** A chart screen's header; its badge keeps the value set on it (the provider sets 4). */
public final class Header {
    public final ValueView badge = new ValueView();
}
