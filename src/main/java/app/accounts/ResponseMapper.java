/*
 * Maps values into follow-up work on a LocationHolder, chosen by kind. Kind 0 passes a List to
 * ActionRunnable code 22. Kind 1 passes a StatusUpdate to code 21. Kind 2 passes an EntityId to
 * code 20. Every other kind takes a SingletonHolder and builds ClearTask code 25.
 */
package app.accounts;

import java.util.List;

import app.background.LocationHolder;
import app.config.ClearTask;
import app.messages.EntityId;
import app.updates.StatusUpdate;
import app.weather.ActionRunnable;
import rxutil.SingletonHolder;

public final class ResponseMapper implements Vh.i_2 {
    public final int kind;
    public final LocationHolder owner;

    public ResponseMapper(LocationHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // The value's type must match the kind. If it does not, the cast in that case throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    List data = (List) obj;
                    owner.getClass();
                    ActionRunnable ac = new ActionRunnable(22, owner,
                        data);
                    return Z2.g_2.t(new bi.f_2(ac, 2));
                }
            case 1:
                {
                    StatusUpdate data = (StatusUpdate) obj;
                    owner.getClass();
                    ActionRunnable ac = new ActionRunnable(21, owner,
                        data);
                    return Z2.g_2.t(new bi.f_2(ac, 2));
                }
            case 2:
                {
                    EntityId entityId = (EntityId) obj;
                    owner.getClass();
                    ActionRunnable ac = new ActionRunnable(20, owner,
                        entityId);
                    return Z2.g_2.t(new bi.f_2(ac, 2));
                }
            default:
                {
                    // The holder is only type-checked. The ClearTask is built from the owner
                    // alone.
                    SingletonHolder unsupported = (SingletonHolder) obj;
                    owner.getClass();
                    ClearTask ct = new ClearTask(owner, 25);
                    return Z2.g_2.t(new bi.f_2(ct, 2));
                }
        }
    }
}
