// Written from its caller (app.weather.ComponentProvider, kind 1): a chart screen's layout, with the helpers its provider gives it.
package app.chart;

import app.context.ViewContext;
import app.icons.IconResourceMapper;
import app.ride2.RideSession;
import app.subscribers.MessageHandlerSubscriber;
import app.util4.ServerClock;
import appcore.ScheduleHelper;

/**
 * The layout of a chart screen: its chart (toolbar and header), the context's icons and texts, and
 * the schedule helper, message handler and server clock the provider sets after building it.
 */
public final class Layout {
    public final ViewContext context;
    public final IconResourceMapper icons;
    public final RideSession strings;
    public final Object chart = new Chart();
    public ScheduleHelper scheduleHelper;
    public MessageHandlerSubscriber messageHandler;
    public ServerClock serverClock;

    public Layout(ViewContext context) {
        this.context = context;
        this.icons = context.icons;
        this.strings = context.strings;
    }
}
