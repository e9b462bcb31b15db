package app.document;

import app.internal.AppComponents;

import app.repository.SendCodeRunner;

/**
 * Holds two state subjects and listens to the app's event stream.
 *
 */
public final class StateTracker {

    public final ri.b_2 loadedSubject = ri.b_2.H();
    public final ri.b_2 failedSubject = ri.b_2.H();
    /** The feedback topics the topics screen observes: the feedback categories the server takes (MessageRequest 1989). */
    public final ri.b_2 topicsStream = ri.b_2.I(java.util.Arrays.asList(app.messages.FeedbackCategory.values()));
    /** Whether the tracked state is being sent (a Boolean), as the side menu follows it; empty until first set. */
    public final ri.b_2 states = ri.b_2.H();

    public final AppComponents holder;

    /**
     * Subscribes to the app event stream at construction and hands each event to a SendCodeRunner
     * bound to this tracker.
     */
    public StateTracker(AppComponents holder) {
        Th.b_2 disposables = new Th.b_2(0);
        this.holder = holder;
        Sh.l events = holder.events;
        SendCodeRunner runner = new SendCodeRunner(this, 20);
        m5.d_2 onError = Xh.f_2.e;
        events.getClass();
        ai.i_2 observer = new ai.i_2(runner, onError);
        events.d(observer);
        disposables.d(observer);
    }
}
