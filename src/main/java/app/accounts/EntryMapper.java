/*
 * Maps values into follow-up work on a PlaceCache, chosen by kind. Kind 0 passes a SavedPlace to
 * ActionRunnable code 18. Every other kind takes an EntityId and builds ClearTask code 24.
 * PlaceRepository uses kind 0 for stored places and kind 1 for session events, and StateMapper
 * uses kind 0 for new or reused entries.
 */
package app.accounts;

import app.background.PlaceCache;
import app.config.ClearTask;
import app.messages.EntityId;
import places.suggest.SavedPlace;
import app.weather.ActionRunnable;

public final class EntryMapper implements Vh.i_2 {
    public final int kind;
    public final PlaceCache owner;

    public EntryMapper(PlaceCache owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SavedPlace place = (SavedPlace) obj;
                    // Throws NullPointerException early if the owner is null.
                    owner.getClass();
                    ActionRunnable ac = new ActionRunnable(18, owner,
                        place);
                    return Z2.g_2.t(new bi.f_2(ac, 2));
                }
            default:
                {
                    // The id is only type-checked by the cast. The ClearTask is built from the
                    // owner alone.
                    EntityId entityId = (EntityId) obj;
                    owner.getClass();
                    ClearTask ct = new ClearTask(owner, 24);
                    return Z2.g_2.t(new bi.f_2(ct, 2));
                }
        }
    }
}
