// Written from its callers: SpanAttributeSetter kind 5 (a bottom bar's animation finished) reads these members.
package overlay;

import java.util.ArrayDeque;

import app.logging.Logger2;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** A bottom bar host view: its queued show/hide animations and the visibility changes it publishes. */
public class BottomBarView {
    public static final Logger2 LOG = Logger2.forClass(BottomBarView.class);

    /** The host the bar is shown in. */
    public Object host;
    /** The bar's animations; the head of the queue is the one running. */
    public final Animations animations = new Animations();
    /** (bar id, visible) pairs, one each time a bar's animation ends. */
    public final PublishSubject<Object> visibilityChanges = PublishSubject.create();

    /** The queue of pending animations (Runnables). */
    public static final class Animations {
        public final ArrayDeque<Object> queue = new ArrayDeque<>();
    }
}
