/*
 * Maps an event to a Completable2 that acts on a MapHolder, with the action fixed by the opcode
 * given at construction. The first two modes build an ActionRunnable from the holder and the cast
 * input. The default mode gives the holder's items map to a ClearTask. Every result goes through
 * FunctionWrapper and FlowUtils.onCompletable.
 */
package app.flow3;

import java.util.HashMap;
import java.util.Objects;

import app.weather.ActionRunnable;
import app.tasks.MapHolder;
import app.holders.endpoint.EndpointHolder;
import app.completable.FunctionWrapper;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.reactive.Completable2;
import app.config.ClearTask;
import app.flow.FlowUtils;

/**
 * Same three-mode pattern as ContactMapper: 0 takes a EndpointHolder, 1 takes an EntityId,
 * and other opcodes clear the items map.
 */
public final class CredentialMapper implements ValueMapper {

    public final MapHolder target;
    public final int opcode;

    public CredentialMapper(MapHolder target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        switch(opcode) {
            case 0:
                // The cast runs when apply is called, so a stream emitting anything other than an
                // EndpointHolder fails with ClassCastException at that point.
                ActionRunnable action0 = new ActionRunnable(0x18, target, (EndpointHolder) input);
                return FlowUtils.onCompletable(new FunctionWrapper(action0, 2));
            case 1:
                ActionRunnable action1 = new ActionRunnable(0x17, target, (EntityId) input);
                return FlowUtils.onCompletable(new FunctionWrapper(action1, 2));
            default:
                HashMap map = target.items;
                // A null items map fails here with NullPointerException, before the clear task is
                // built.
                Objects.requireNonNull(map);
                ClearTask action2 = new ClearTask(map, 0x1b);
                return FlowUtils.onCompletable(new FunctionWrapper(action2, 2));
        }
    }
}
