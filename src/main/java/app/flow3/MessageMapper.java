/*
 * Turns an event into a Completable2 acting on a StateStore. Opcode 0 expects an
 * ApiUpdateBrandMerchant, opcode 1 an EntityId, and any other opcode ignores its input. Each task
 * is wrapped through FunctionWrapper and FlowUtils.onCompletable.
 */
package app.flow3;

import app.weather.ActionRunnable;
import app.api2.ApiUpdateBrandMerchant;
import app.tasks.StateStore;
import app.completable.FunctionWrapper;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.reactive.Completable2;
import app.config.ClearTask;
import app.flow.FlowUtils;

public final class MessageMapper implements ValueMapper {
    public final StateStore store;
    public final int opcode;
    public MessageMapper(StateStore store, int opcode) {
        this.store = store;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        switch(opcode) {
            case 0:
                ActionRunnable appendAction = new ActionRunnable(0x1a, store, (ApiUpdateBrandMerchant) input);
                return FlowUtils.onCompletable(new FunctionWrapper(appendAction, 2));
            case 1:
                ActionRunnable insertAction = new ActionRunnable(0x1b, store, (EntityId) input);
                return FlowUtils.onCompletable(new FunctionWrapper(insertAction, 2));
            default:
                // Unlike the other mappers in this package, the clear task here gets the whole
                // store rather than one of its maps.
                ClearTask flushAction = new ClearTask(store, 0x1c);
                return FlowUtils.onCompletable(new FunctionWrapper(flushAction, 2));
        }
    }
}
