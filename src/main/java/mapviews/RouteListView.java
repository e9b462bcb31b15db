// Written from its callers: OrderPresenter (the route list of the order map: the selected tariff's info items and whether they show).
package mapviews;

import java.util.ArrayList;
import java.util.List;

/** The order map's route list: the info items of the selected tariff, shown or hidden. */
public class RouteListView {
    /** The items shown now. */
    public final List<Object> entries = new ArrayList<>();
    public boolean shown;

    /** Shows the given items in place of the ones before (none for null). */
    public void setTariffInfo(List<?> items) {
        entries.clear();
        if (items != null) {
            entries.addAll(items);
        }
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
