/*
 * Extends SendManager by adding a step after connecting and after each send: connect runs a
 * TaggedTask once the base connect completes, and sendObservable passes every emission through a
 * ListenerAdapter.
 */
package app.sendqueue;

import app.accounts.TaggedTask;
import app.dispatch9.ListenerAdapter;
import app.wire.Message2;
import app.rx.ClientContext;
import app.rx.Observable;
import app.rx.Single;

/** Send manager which adds functions for proxy logic. */
public abstract class ProxySendManager extends SendManager {
    @Override
    public Single connect() {
        Single connected = super.connect();
        TaggedTask task = new TaggedTask(this, 8);
        return connected.andThen(task);
    }

    @Override
    public final Observable sendObservable(final Message2 message) {
        // The base version builds the enqueueing stream and its error fallback, so the adapter
        // sits on top of both.
        Observable sent = super.sendObservable(message);
        ListenerAdapter adapter = new ListenerAdapter(this, 21);
        return sent.flatMap(adapter);
    }

    public ProxySendManager(ClientContext scheduler, int maxInFlight) {
        super(scheduler, maxInFlight);
    }
}
