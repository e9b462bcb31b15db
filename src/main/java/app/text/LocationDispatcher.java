/*
 * Filters incoming location points and paths and republishes the ones that pass. Single points
 * pass firstFilter and then lastKnown before reaching the listeners and publisher. Paths pass
 * firstFilter only. Selected point batches pass secondFilter and then secondKnown, and go out on
 * secondPublisher. Each PruneListener receives the filtered result through the same callback that
 * delivered the input. The callbacks that set a publisher's value use the raw last point, whereas
 * publish gets only accepted points.
 */
package app.text;

import app.wallet.handlers.CallbackAction;

import app.category.CategoryUtils;

import app.checkout.state.LocationPublisher;

import app.fetch.graph.PruneListener;

import app.os.MainHandler;

import app.messages.Location2;

import app.util4.StringUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class LocationDispatcher implements PruneListener {

    public final CallbackAction configSubscriber;

    public final LocationFilter firstFilter;
    public final LocationFilter2 lastKnown;

    public final LocationPublisher publisher;


    public final LocationFilter secondFilter;
    public final LocationFilter2 secondKnown;

    public final LocationPublisher secondPublisher;


    public final LinkedList<PruneListener> listeners = new LinkedList<>();


    @Override
    public final void onPathFound(AbstractList path) {
        ArrayList<Location2> filtered = filterAndStore(path);
        for (PruneListener listener : listeners) {
            listener.onPathFound(filtered);
        }
    }

    @Override
    public final void onPathChanged(boolean fromLashKnown, AbstractList path) {
        ArrayList<Location2> filtered = fromLashKnown && path != null ? filterAndStore(path) : null;
        for (PruneListener listener : listeners) {
            listener.onPathChanged(fromLashKnown, filtered);
        }
    }

    /**
     * secondFilter's last accepted point is copied into firstFilter first, so the path is judged
     * against the selection chain's latest point. Example: with a 20 m reference at one spot, path
     * points of 20, 30 and 10 m accuracy there yield only the 10 m point.
     */
    public final ArrayList<Location2> filterAndStore(List path) {
        this.firstFilter.state = this.secondFilter.state;
        ArrayList<Location2> filtered = this.firstFilter.filterLocations(path);

        if (!path.isEmpty()) {
            // value takes the raw last point of the path even if it was filtered out. publish gets
            // the last accepted point, and is skipped when none passed.
            this.publisher.value = (Location2) StringUtils.last(path);
        }
        if (!filtered.isEmpty()) {
            this.publisher.publish((Location2) StringUtils.last(filtered));
        }
        return filtered;
    }

    @Override
    public final void onPointAdded(Location2 point) {
        // publisher.value takes the raw point first. firstFilter's reference moves whenever
        // firstFilter accepts the point, even if lastKnown then rejects it. Listeners and publish
        // see the point only after both accept it.
        this.publisher.value = point;
        Location2 accepted = null;
        if (this.firstFilter.isBetterLocation(point, (Location2) this.firstFilter.state)) {
            this.firstFilter.state = point;
        } else {
            point = null;
        }
        if (point != null) {
            if (this.lastKnown.isBetterLocation(point, (Location2) this.lastKnown.last)) {
                this.lastKnown.last = point;
                accepted = point;
            }
            if (accepted != null) {
                for (PruneListener listener : this.listeners) {
                    listener.onPointAdded(accepted);
                }
                this.publisher.publish(accepted);
            }
        }
    }

    @Override
    public final void onPointsSelected(ArrayList points) {
        this.secondPublisher.value = (Location2) StringUtils.last(points);

        this.dispatchBatch(2, this.secondFilter.filterLocations(points));
    }

    /**
     * An empty buffer returns at once. A categoryOf result of 0 runs the batch through lastKnown,
     * hands each point to listeners via onPointAdded and publishes the last one. A result of 1
     * runs it through secondKnown, hands the batch over via onPointsSelected and publishes on
     * secondPublisher. Any other result drops the batch.
     */
    public final void dispatchBatch(int category, List<Location2> buffer) {
        if (buffer.isEmpty()) {
            return;
        }

        final int categoryOf = CategoryUtils.categoryOf(category);
        if (categoryOf == 0)
        {
            // After this second filter the buffer may be empty, in which case nothing is
            // published.
            buffer = this.lastKnown.filterLocations(buffer);
            for (PruneListener listener : this.listeners) {
                for (Location2 point : buffer) {
                    listener.onPointAdded(point);
                }
            }
            if (!buffer.isEmpty()) {
                Location2 last = (Location2) StringUtils.last(buffer);
                this.publisher.publish(last);
            }
        } else if (categoryOf == 1) {
            buffer = this.secondKnown.filterLocations(buffer);
            for (PruneListener listener : this.listeners) {
                // The listener API takes an ArrayList, so the filtered list is cast to one.
                listener.onPointsSelected(((ArrayList) buffer));
            }
            if (!buffer.isEmpty()) {
                Location2 last = (Location2) StringUtils.last(buffer);
                this.secondPublisher.publish(last);
            }
        }
    }

    /**
     * Both filters use kind 0, the location role, with a logger as source and no reference point,
     * so the first point each one sees is accepted.
     */
    public LocationDispatcher(CallbackAction configSubscriber, MainHandler ctx) {
        this.configSubscriber = configSubscriber;

        this.publisher = new LocationPublisher(this, ctx, 1);

        this.firstFilter = new LocationFilter(0);

        this.lastKnown = new LocationFilter2();

        this.secondFilter = new LocationFilter(0);
        this.secondPublisher = new LocationPublisher(this, ctx, 2);

        this.secondKnown = new LocationFilter2();
    }
}
