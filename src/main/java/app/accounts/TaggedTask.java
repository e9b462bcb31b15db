/*
 * Runs one of thirteen small actions on the target, chosen by tag 0 to 11, with any other tag
 * falling to the default. The target must be the type its tag expects, or the cast throws
 * ClassCastException. As a ThrowingRunnable, it lets a caller defer work such as a config refresh,
 * a socket close, a remote-config reschedule or a location post.
 */
package app.accounts;

import java.util.ArrayList;
import java.util.Optional;

import app.analytics2.RemoteConfigFetcher;
import app.backoff.Backoff;
import app.config.ContextHolder;
import app.config.RemoteConfigSubscriber;
import app.disposables.DisposableHandle;
import app.dispatch3.LocationPoster;
import app.flags.FlagState;
import app.functional.ThrowingRunnable;
import app.inapp.PaymentSession;
import app.lists.EmptyPredicate;
import app.holder.ListHolder;
import app.locale.UsageState;
import app.logging.Logger2;
import app.logging.LogLevel;
import app.messages.Location2;
import app.messages.MyLocationNotification;
import app.net2.UdpSession;
import parsing.ConfigParser;
import app.passenger.TradeSessionController;
import app.rx.CompletableObserver;
import app.sendqueue.FireAndForgetItem;
import app.sendqueue.SendManager;
import app.tracking.TrackerRegistry;
import rxutil.RxCompletableContainer;
import rxutil.SingletonHolder;

public final class TaggedTask
        implements ThrowingRunnable {
    public final int tag;
    public final Object target;
    
    public TaggedTask(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
    
    @Override
    public final void run() {
        int kind = tag;
        Object value = target;
        switch (kind) {
            case 0:
                ((ConfigSyncer) value).refreshConfig();
                return;
            case 1:
                ((UsageState) value).inFlight = false;
                return;
            case 2:
                ((CompletableObserver) value).onComplete();
                return;
            case 3:
                ((PaymentSession) value).stateSubject.onNext(SingletonHolder.INSTANCE);
                return;
            case 4:
                {
                    UdpSession session = (UdpSession) value;
                    // The connected flag is set before the close, so running this task again for
                    // the same session does not close the socket a second time.
                    if (!session.connected) {
                        session.connected = true;
                        session.socket.close();
                    }
                    return;
                }
            case 5:
                {
                    TrackerRegistry registry = (TrackerRegistry) value;
                    // The disposable and observer are removed from the container's collections
                    // before the dispose call, so the container no longer tracks them once they
                    // are disposed.
                    RxCompletableContainer container = (RxCompletableContainer) registry.container;
                    container.disposables.remove((DisposableHandle) registry.disposable);
                    container.pending.remove((CompletableObserver) registry.observer);
                    ((DisposableHandle) registry.disposable).dispose();
                    return;
                }
            case 6:
                {
                    RemoteConfigFetcher fetcher = (RemoteConfigFetcher) value;
                    Backoff backoff = fetcher.backoff;
                    RemoteConfigSubscriber subscriber = fetcher.config;
                    // With no subscriber, nothing is done and no further fetch is scheduled.
                    if (subscriber != null) {
                        long delay = RemoteConfigFetcher.computeDelayMillis(subscriber);
                        // A zero delay retries with the next backoff step. The index advances by
                        // one but stops at limit; with three delays and limit 2, calls use
                        // delays[0], delays[1], delays[2], then delays[2] again.
                        if (delay == 0L) {
                            // Retry with the next backoff step
                            long[] delays = (long[]) backoff.delays;
                            int index = backoff.index;
                            long nextDelay = delays[index];
                            backoff.index = Math.min(backoff.index = index + 1, backoff.limit);
                            fetcher.scheduleNextFetch(nextDelay);
                        } else {
                            ContextHolder holder = fetcher.config;
                            if (holder != null) {
                                // Only "true", in any case, turns listening on; a missing key or
                                // any other value leaves it off. toggleListener is called either
                                // way.
                                String enabledValue = holder.context.getString("realtime_remote_config_enabled");
                                Logger2 configLogger = ConfigParser.instance;
                                boolean flag = false;
                                if (enabledValue != null) {
                                    if ("true".equalsIgnoreCase(enabledValue)) {
                                        flag = true;
                                    } else "false".equalsIgnoreCase(enabledValue);
                                }
                                RemoteConfigSubscriber subscriber2 = fetcher.config;
                                if (subscriber2.listening != flag) {
                                    subscriber2.listening = flag;
                                }
                                subscriber2.toggleListener();
                            }
                            // On success the backoff restarts, and the next fetch waits at least
                            // 60000 ms: a delay of 5000 becomes 60000, while 120000 stays 120000.
                            backoff.index = 0;
                            fetcher.scheduleNextFetch(Math.max(60000L, delay));
                        }
                    }
                    return;
                }
            case 7:
                ((FlagState) value).enabled = Boolean.FALSE;
                return;
            case 8:
                ((SendManager) value).moveToState(3);
                return;
            case 9:
                {
                    app.location2.LocationState state = (app.location2.LocationState) value;
                    state.listening = true;
                    state.requestUpdates();
                    return;
                }
            case 10:
                {
                    LocationPoster poster = (LocationPoster) value;
                    // Prefers the current location and falls back to the last known one; with
                    // neither, or with no connection, nothing is queued and this post is dropped.
                    Location2 location = (Location2) poster.currentLocation;
                    if (location == null) {
                        location = (Location2) poster.lastLocation;
                    }
                    if (location != null) {
                        ((Logger2) poster.logger).log(LogLevel.TRACE, null, "Post location");
                        SendManager session = (TradeSessionController) poster.connection;
                        MyLocationNotification notification = new MyLocationNotification(location);
                        if (session.isConnected()) {
                            session.enqueue(new FireAndForgetItem(notification));
                        }
                    }
                    return;
                }
            case 11:
                {
                    TradeSessionController session = (TradeSessionController) value;
                    session.activeRequest = null;
                    // Optional.ofNullable(null) is empty, so subscribers receive an explicit "no
                    // active request" value right after the field is cleared.
                    session.requestSubject.onNext(Optional.ofNullable(null));
                    return;
                }
            default:
                {
                    // Any tag outside 0 to 11 lands here and expects a ListHolder; items matching
                    // EmptyPredicate(0) are removed only when the list is not already empty.
                    ArrayList items = ((ListHolder) value).items;
                    if (!items.isEmpty()) {
                        items.removeIf(new EmptyPredicate(0));
                    }
                }
        }
    }
}
