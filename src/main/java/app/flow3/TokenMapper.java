/*
 * Builds a Completable2 for one event against a ChatIndexHolder, with the action fixed by the
 * opcode chosen at construction. TokenRepository creates one instance per mode and subscribes each
 * to its own stream. Every branch returns its task wrapped through FunctionWrapper and
 * FlowUtils.onCompletable.
 */
package app.flow3;

import java.util.HashMap;
import java.util.Objects;

import app.weather.ActionRunnable;
import app.tasks.ChatIndexHolder;
import app.completable.FunctionWrapper;
import app.feed.DispatchTask;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.reactive.Completable2;
import app.config.ClearTask;
import app.flow.FlowUtils;

/**
 * Token cache actions: 0 takes a Dana account (WrappedValue), 1 takes an EntityId, and any other opcode clears
 * the values map.
 */
public final class TokenMapper implements ValueMapper {
    public final ChatIndexHolder source;
    public final int opcode;

    /**
     * The parameter is named target but is stored as source; both name the same holder.
     */
    public TokenMapper(ChatIndexHolder target, int opcode) {
        this.source = target;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object input) {
        switch(opcode) {
            case 0:
                // The cast runs when apply is called, so a stream emitting anything but a
                // WrappedValue fails there with ClassCastException.
                wrapper.WrappedValue evt = (wrapper.WrappedValue) input;
                DispatchTask callback0 = new DispatchTask(1, source, evt);
                return FlowUtils.onCompletable(new FunctionWrapper(callback0, 2));
            case 1:
                EntityId sessionId = (EntityId) input;
                ActionRunnable callback1 = new ActionRunnable(0x1c, source, sessionId);
                return FlowUtils.onCompletable(new FunctionWrapper(callback1, 2));
            default:
                HashMap map = source.values;
                // A null values map fails here with NullPointerException, before any task is
                // created.
                Objects.requireNonNull(map);
                ClearTask callback2 = new ClearTask(map, 0x1b);
                return FlowUtils.onCompletable(new FunctionWrapper(callback2, 2));
        }
    }
}
