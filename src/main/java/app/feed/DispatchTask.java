/*
 * Runs one of two actions chosen by kind. Kind 0 removes the handle held in an AtomicReference
 * from a TradeSessionController's disposables and skips an empty reference. Every other kind
 * stores a value in a ChatIndexHolder's map. target and payload are untyped and cast per kind, so
 * a caller must pair them with the matching kind or get a ClassCastException.
 */
package app.feed;

import app.embedded.EndpointManager;
import app.messages.EntityId;
import app.passenger.TradeSessionController;
import app.tasks.ChatIndexHolder;
import wrapper.WrappedValue;

import util.state.ObservableHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Vh.a_2 {

    public final Object target;

    public final Object payload;

    public final int kind;

    public DispatchTask(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 ->
                    releaseIfNotNull((TradeSessionController) target, (AtomicReference) payload);
            default ->
                    putValue((ChatIndexHolder) target, (WrappedValue) payload);
        }
    }

    private static void releaseIfNotNull(
            final TradeSessionController controller,
            final AtomicReference ref
    ) {
        final Th.c_2 pending = (Th.c_2) ref.get();
        if (pending != null) {
            controller.disposables.remove(pending);
        }
    }

    private static void putValue(
            final ChatIndexHolder holder,
            final ObservableHolder value
    ) {
        // The key is the EntityId held in the value's EndpointManager, so a later value with the
        // same id replaces the earlier one.
        holder.values.put((EntityId) ((EndpointManager) value.value).urlParser, value);
    }
}
