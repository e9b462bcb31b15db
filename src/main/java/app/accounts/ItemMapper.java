/*
 * Maps values into follow-up work on an AccountHolder, chosen by kind. Kind 0 passes an EntityId
 * to ActionRunnable code 15. Every other kind takes a SingletonHolder and builds ClearTask code
 * 21. StreamLoader uses kind 0 for updates and kind 1 for the sync status.
 */
package app.accounts;

import app.config.ClearTask;
import app.holder.AccountHolder;
import app.messages.EntityId;
import app.weather.ActionRunnable;
import rxutil.SingletonHolder;

public final class ItemMapper implements Vh.i_2 {
    public final int kind;
    public final AccountHolder source;

    public ItemMapper(AccountHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    EntityId entityId = (EntityId) obj;
                    source.getClass();
                    ActionRunnable ac = new ActionRunnable(15, source, entityId);
                    return Z2.g_2.t(new bi.f_2(ac, 2));
                }
            default:
                {
                    // The holder is only type-checked. The ClearTask uses just the source.
                    SingletonHolder unsupported = (SingletonHolder) obj;
                    source.getClass();
                    ClearTask ct = new ClearTask(source, 21);
                    return Z2.g_2.t(new bi.f_2(ct, 2));
                }
        }
    }
}
