package status;

import app.api2.OptionType;

/** One row of an option status list: the option it shows and whether its indicator is visible. */
public final class StatusEvent {
    public final OptionType option;
    public final boolean visible;

    public StatusEvent(OptionType option, boolean visible) {
        this.option = option;
        this.visible = visible;
    }
}
