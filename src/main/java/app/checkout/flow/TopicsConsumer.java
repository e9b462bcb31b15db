/*
 * Feeds TopicsController from two streams: kind 0 shows the received topics, and any other kind
 * completes the controller when the value is true.
 */
package app.checkout.flow;

import java.util.Collection;

import app.actions.TopicsAction;

public final class TopicsConsumer implements Vh.f_2 {
    public final int kind;
    public final TopicsController target;

    @Override
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
                target.emitActionWithValue(TopicsAction.SHOW_TOPICS, (Collection) obj);
                return;
            default:
                final Controller controller = target;
                // False leaves the screen open; a null value would throw on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    controller.onComplete();
                }
                return;
        }
    }

    public TopicsConsumer(final TopicsController s_, final int i) {
        this.kind = i;
        this.target = s_;
    }
}
