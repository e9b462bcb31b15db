// Written from its callers (app.dispatch5.SwitchAdapter kind 1, app.document.ResolveFunction): maps a selection to what it selects, by kind.
package app.selection;

import app.auth.PermitHolder;
import app.model.ProfileSelection;

import java.util.Map;
import java.util.function.Function;

/**
 * One mapper per kind: 5 looks up the selection stored for a permit's id in the store it was made
 * with (a map keyed by id), 6 gives the profile a profile selection holds.
 */
public final class SelectionMapper implements Function<Object, Object>, Vh.i_2 {
    public final Object store;
    public final int kind;

    public SelectionMapper(int kind) {
        this(null, kind);
    }

    public SelectionMapper(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5:
                return ((Map) store).get(((PermitHolder) value).id);
            case 6:
            default:
                return ((ProfileSelection) value).profile;
        }
    }
}
