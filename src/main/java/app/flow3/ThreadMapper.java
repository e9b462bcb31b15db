/*
 * Turns payment lifecycle events into Completable2 work on a CollectionIndex. Mode 0 takes a
 * CardPayment and runs two StateUpdate steps one after the other, and the card's current status
 * decides which pair runs. Mode 1 takes an EntityId and looks it up first among active entries,
 * then among removed ones. Any other mode gives the whole index to a ClearTask.
 */
package app.flow3;

import java.util.Objects;

import app.api2.CardStatus;
import app.tasks.StateUpdate;
import app.tasks.CollectionIndex;
import completions.Noops;
import app.completable.FunctionWrapper;
import app.embedded.EndpointManager;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.payment5.CardPayment;
import app.reactive.Completable2;
import app.config.ClearTask;
import app.flow.FlowUtils;

public final class ThreadMapper implements ValueMapper {
    public final CollectionIndex source;
    public final int opcode;
    public ThreadMapper(CollectionIndex source, int opcode) {
        this.source = source;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        switch(opcode) {
            case 0:
                CardPayment evt = (CardPayment) input;
                Object stateHolder = evt.details;
                // details must be an EndpointManager whose settings is a CardStatus, or the casts
                // fail when the event is handled.
                CardStatus cur = (CardStatus) ((EndpointManager) stateHolder).settings;
                CardStatus next = CardStatus.ACCEPTED;
                Completable2 results;

                // Example: a status of ACCEPTED or ACCEPTED_PENDING runs StateUpdate 2 and then 3;
                // any other status, null included, runs 1 and then 0.
                if (cur == next || cur == CardStatus.ACCEPTED_PENDING) {
                    CollectionIndex target = source;
                    Objects.requireNonNull(target);
                    StateUpdate logic = new StateUpdate(target, evt, 2);
                    Completable2 single = FlowUtils.onCompletable(new FunctionWrapper(logic, 2));
                    StateUpdate callback = new StateUpdate(target, evt, 3);
                    // andThen chains the second update after the first, so the steps keep this
                    // order.
                    results = single.andThen(FlowUtils.onCompletable(new FunctionWrapper(callback, 2)));
                } else {
                    CollectionIndex target = source;
                    Objects.requireNonNull(target);
                    StateUpdate logic = new StateUpdate(target, evt, 1);
                    Completable2 single = FlowUtils.onCompletable(new FunctionWrapper(logic, 2));
                    StateUpdate callback = new StateUpdate(target, evt, 0);
                    results = single.andThen(FlowUtils.onCompletable(new FunctionWrapper(callback, 2)));
                }
                return results;
            case 1:
                EntityId id = (EntityId) input;
                CollectionIndex holder = source;
                Completable2 inner;
                // An id among the active entries runs StateUpdate 1 and an id among the removed
                // entries runs step 2. An id in neither map yields the no-op completable, so an
                // unknown id is not an error.
                CardPayment elem0 = (CardPayment) holder.activeByKey.get(id);
                if (elem0 != null) {
                    StateUpdate mapper = new StateUpdate(holder, elem0, 1);
                    inner = FlowUtils.onCompletable(new FunctionWrapper(mapper, 2));
                } else {
                    CardPayment elem1 = (CardPayment) holder.removedByKey.get(id);
                    if (elem1 != null) {
                        StateUpdate mapper = new StateUpdate(holder, elem1, 2);
                        inner = FlowUtils.onCompletable(new FunctionWrapper(mapper, 2));
                    } else {
                        inner = FlowUtils.onCompletable(Noops.INSTANCE);
                    }
                }
                return inner;
            default:
                CollectionIndex holder1 = source;
                Objects.requireNonNull(holder1);

                // The whole index, not one of its maps, is given to the clear task.
                ClearTask cacheClear = new ClearTask(holder1, 0x1d);
                return FlowUtils.onCompletable(new FunctionWrapper(cacheClear, 2));
        }
    }
}
