package status;

import app.api2.OptionType;

/** One row of an option status list: the option it shows and whether its indicator is visible; the row stays the option's. */
public final class StatusEvent implements list.diff.DiffItem {
    public final OptionType option;
    public final boolean visible;

    public StatusEvent(OptionType option, boolean visible) {
        this.option = option;
        this.visible = visible;
    }

    @Override
    public Object getValue() {
        return option;
    }

    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof StatusEvent && ((StatusEvent) other).option == option;
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return isSameItem(other) && ((StatusEvent) other).visible == visible;
    }
}
