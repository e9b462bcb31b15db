/*
 * Serves a SavedPlacesManager in two roles: as a mapper it turns a list of places into a wrapped
 * action on that manager, and as a consumer it logs a failure.
 */
package places;

import actions.IndexedAction;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;

import app.flow.FlowUtils;

import app.logging.Logger2;

import app.completable.FunctionWrapper;

import java.util.List;

public final class SavedPlacesRefresher implements ValueMapper, ValueConsumer
{
    public final SavedPlacesManager owner;

    public SavedPlacesRefresher(SavedPlacesManager owner)
    {
        this.owner = owner;
    }

    public Object apply(Object obj) {
        final SavedPlacesManager manager = this.owner;
        List places = (List) obj;
        // The manager and the list travel together in one IndexedAction, which is then wrapped in
        // a FunctionWrapper and passed through FlowUtils.wrap.
        IndexedAction action = new IndexedAction(27, manager, places);
        return FlowUtils.wrap(new FunctionWrapper(action, 2));
    }

    /**
     * obj must be a Throwable and the manager's logger a Logger2, or the casts throw
     * ClassCastException.
     */
    public void accept(Object obj) {
        ((Logger2) this.owner.logger).logError("Error on updating saved places.", (Throwable) obj);
    }
}
