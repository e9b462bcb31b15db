package app.polling;

import app.checkout.flow.CallbackAdapter;
import app.events3.Listener;
import app.processor.Processor;
import app.tasks4.TaskRunner;

import app.base.ViewRef;

import app.os.MainHandler;

public class PollingLifecycle implements Listener {
    public ViewRef session;
    public Processor host;
    public boolean attached;
    /** Set once the references are dropped: the bottom-bar refresh (TaskRunner kind 20) then stops reposting itself. */
    public boolean stopped;
    public final TaskRunner dismissTask = new TaskRunner(this, 20);
    public final PollingRunnable refreshTask = new PollingRunnable(this, 0);
    public final PollingRunnable expireTask = new PollingRunnable(this, 1);
    public MainHandler handler;
    public final CallbackAdapter lifecycleListener = new CallbackAdapter(this, 2);

    @Override // app.events3.Listener
    public final void onAttach(Processor processor) {
        // handler must still be non-null here. dismissTask is cancelled before the references are
        // dropped; after that, the runnables fail if they run.
        processor.removeListener(this.lifecycleListener);
        this.handler.removeCallbacks(this.dismissTask);
        this.stopped = true;
        this.host = null;
        this.session = null;
        this.handler = null;
    }

    @Override // app.events3.Listener
    public final void onDetach(Processor processor) {
        this.host = processor;
        this.handler = processor.getMainHandler();
        this.session = processor.locationSource;
        this.attached = true;
        this.stopped = false;
        // Fields are filled before the listener is added, so its callbacks see them set.
        processor.addListener(this.lifecycleListener);
    }

    /** refreshTask and expireTask under the names the bottom-bar refresh (TaskRunner kind 20) hands them on by. */
    public final PollingRunnable firstCallback = refreshTask;
    public final PollingRunnable secondCallback = expireTask;
}
