/*
 * Maps events into follow-up work on a ResultPair, chosen by kind. Kind 0 turns a
 * DeliveryViewModel into a DeliveryUpdateAction. Every other kind takes a SingletonHolder and
 * builds ClearTask code 23. TaskLoader uses kind 0 for delivery events and kind 1 for the sync
 * status.
 */
package app.accounts;

import app.background.DeliveryUpdateAction;
import app.config.ClearTask;
import app.delivery.DeliveryViewModel;
import app.holder.ResultPair;
import rxutil.SingletonHolder;

public final class ConfigMapper implements Vh.i_2 {
    public final int kind;
    public final ResultPair source;

    public ConfigMapper(ResultPair source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DeliveryViewModel deliveryViewModel = (DeliveryViewModel) obj;
                    // Throws NullPointerException early if the source is null.
                    source.getClass();
                    DeliveryUpdateAction action = new DeliveryUpdateAction(source, deliveryViewModel, 0);
                    return Z2.g_2.t(new bi.f_2(action, 2));
                }
            default:
                {
                    // The holder is only cast, which checks its type, and is never read. A value
                    // of another type throws ClassCastException.
                    SingletonHolder unsupported = (SingletonHolder) obj;
                    source.getClass();
                    ClearTask ct = new ClearTask(source, 23);
                    return Z2.g_2.t(new bi.f_2(ct, 2));
                }
        }
    }
}
