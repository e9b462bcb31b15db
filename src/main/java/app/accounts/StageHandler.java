// Written from its callers: app.accounts.ConfigSyncer maps each of its four streams (mode 0 events, 1 connection, 2 updates, 3 sync status) to a completable on the location holder.
package app.accounts;

import app.background.LocationHolder;
import app.config.ClearTask;
import app.messages.EntityId;
import app.updates.Update;
import app.weather.ActionRunnable;
import completables.ActionCompletable;

import java.util.List;

/**
 * Turns one item of a ConfigSyncer stream into the completable that applies it to the holder's
 * items, by what the item is: a list adds the items (ActionRunnable 22), an update changes its item
 * (21), an entity id removes its item (20); anything else (a connection change or a sync status)
 * publishes the pending removals and clears them (ClearTask 25). mode tells the stream it serves.
 */
public final class StageHandler implements app.functional.ValueMapper {
    public final LocationHolder holder;
    public final int mode;

    public StageHandler(LocationHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public Object apply(Object item) {
        Object action;
        if (item instanceof List) {
            action = new ActionRunnable(22, holder, item);
        } else if (item instanceof Update) {
            action = new ActionRunnable(21, holder, item);
        } else if (item instanceof EntityId) {
            action = new ActionRunnable(20, holder, item);
        } else {
            action = new ClearTask(holder, 25);
        }
        return new ActionCompletable(action, 2);
    }
}
