/*
 * Works on SimpleEntry pairs for one section. test keeps an entry whose Integer key equals the
 * section's index. accept wraps an entry's RouteItem value with the section's state in a
 * CommandEvent and hands it to the section's consumer. The BaseSection is also a WaypointItem,
 * because test reads it through that interface.
 */
package app.pickup;

import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import orderform.CommandEvent;
import app.route.RouteItem;
import app.util4.SimpleEntry;

import java.util.function.Consumer;

public final class IndexMatcher implements ValuePredicate, ValueConsumer {
    public final BaseSection target;

    public IndexMatcher(BaseSection baseSection) {
        this.target = baseSection;
    }

    @Override
    public void accept(Object o) {
        RouteItem routeItem = (RouteItem) ((SimpleEntry) o).value;
        BaseSection baseSection = this.target;

        baseSection.consumer.accept(
                new CommandEvent(baseSection.getState(), routeItem)
        );
    }

    @Override
    public boolean test(Object o) {
        SimpleEntry simpleEntry = (SimpleEntry) o;
        WaypointItem target = this.target;
        target.getClass();
        return ((Integer) simpleEntry.key).intValue() == target.getIndex();
    }
}
