/*
 * Turns one incoming event into a Completable2 that acts on a ChatPresenceHolder, and the opcode
 * fixed at construction picks the action. Each branch builds its task from the holder, and from
 * the cast input where it uses one. It then returns the task wrapped in a FunctionWrapper and
 * passed through FlowUtils.onCompletable.
 */
package app.flow3;

import java.util.HashMap;
import java.util.Objects;

import app.tasks.ChatPresenceHolder;
import app.tasks.TaskRunner2;
import app.completable.FunctionWrapper;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.reactive.Completable2;
import app.request2.TypedRequest;
import app.config.ClearTask;
import app.flow.FlowUtils;

public final class ContactMapper implements ValueMapper {
    public final ChatPresenceHolder source;
    public final int opcode;
    public ContactMapper(ChatPresenceHolder source, int opcode) {
        this.source = source;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        // Opcode 0 expects a TypedRequest and opcode 1 an EntityId, and an input of any other type
        // fails with ClassCastException when apply runs. Any other opcode ignores its input and
        // gives the holder's values map to a ClearTask.
        switch(opcode) {
            case 0:
                TaskRunner2 resetAction = new TaskRunner2(0xd, source, (TypedRequest) input);
                return FlowUtils.onCompletable(new FunctionWrapper(resetAction, 2));
            case 1:
                TaskRunner2 processAction = new TaskRunner2(0xc, source, (EntityId) input);
                return FlowUtils.onCompletable(new FunctionWrapper(processAction, 2));
            default:
                HashMap container = source.values;
                // A null values map fails here with NullPointerException, before any task is
                // built.
                Objects.requireNonNull(container);
                ClearTask flushAction = new ClearTask(container, 0x1b);
                return FlowUtils.onCompletable(new FunctionWrapper(flushAction, 2));
        }
    }
}
