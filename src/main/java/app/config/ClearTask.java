/*
 * Runs one of thirty clear or reset actions, picked by an integer kind, on a target object given
 * at construction, so one ThrowingRunnable class can serve as the cleanup callback for many
 * unrelated owners. The target is cast to the type its kind expects only when run executes, so a
 * kind paired with the wrong target fails there with ClassCastException. Kinds 0 through 28 have
 * their own cases, and any other value, negative ones included, takes the CollectionIndex branch.
 * RemoteConfigSupplier creates kind 0 to drop its cached refresh.
 */
package app.config;

import actions.ContentAction;
import app.actions.MessageSendAction;
import app.view.ViewCommand;
import app.analytics.Analytics;
import app.background.LocationHolder;
import app.background.PlaceCache;
import jobs.SyncJob;
import app.functions.Callback;
import callbacks.Defaults;
import app.checkout.flow.CodePresenter;
import app.checkout.flow.ConnectionStatusController;
import app.checkout.flow.ContentLayoutController;
import app.checkout.flow.Controller;
import app.checkout.flow.MessageSendController;
import app.checkout.flow.SupportScreen;
import app.connection.SocketConnection;
import envelope.ConnectionHandle;
import envelope.EventPublisher;
import app.functional.ThrowingRunnable;
import holder.HashStore;
import holder.LinkedStore;
import transport.HttpProtocol;
import app.di.LogoutConsumer;
import app.messages.EntityId;
import network.EndpointConfig;
import app.observers.CallbackObserver;
import app.order.CreateOrderCombiner;
import app.checkout.state.PickupTimeNode;
import app.processor.Processor;
import app.rx.Completion;
import app.route.RouteItem;
import app.signup.CodeController;
import app.signup.ProfileStep;
import app.signup.PushTokenStep;
import app.signup.SetupStep;
import app.signup.SignInStep;
import app.signup.WaitLocationStep;
import app.subjects.EventSubject;
import subjects.SignalSubject;
import app.tasks.CollectionIndex;
import app.tasks.StateStore;
import app.analytics.StringParamSetter;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ClearTask implements ThrowingRunnable {

    /**
     * Selects the switch branch in run and is fixed for the object's lifetime.
     */
    public final int kind;
    /**
     * Held as Object; its real type depends on kind, for example a RemoteConfigSubscriber for kind
     * 0 or a Deque for kind 17.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ClearTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RemoteConfigSubscriber remoteConfigSubscriber = (RemoteConfigSubscriber) this.target;
                // Locks on the subscriber, the same monitor RemoteConfigSupplier holds while it
                // reads or sets stateSubject, so the field is not cleared in the middle of that
                // check-and-create step; once it is null, the next refresh request builds a new
                // pipeline.
                synchronized (remoteConfigSubscriber) {
                    if (remoteConfigSubscriber.stateSubject != null) {
                        remoteConfigSubscriber.stateSubject = null;
                    }
                }
                return;
            case 1:
                SignalSubject signalSubject = (SignalSubject) this.target;
                signalSubject.onComplete();
                return;
            case 2:
                PickupTimeNode node = (PickupTimeNode) this.target;
                node.update(null);
                return;
            case 3:
                CreateOrderCombiner combiner = (CreateOrderCombiner) this.target;
                combiner.update(null);
                return;
            case 4:
                MessageSendController controller = (MessageSendController) this.target;
                controller.emitActionWithValue(MessageSendAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 5:
                SupportScreen screen = (SupportScreen) this.target;
                screen.emitActionWithValue(ViewCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 6:
                ContentLayoutController content = (ContentLayoutController) this.target;
                // The loading flag is cleared before the hide-progress action is emitted and the
                // controller completed, so anything reacting to those calls already sees loading
                // as false.
                content.loading = false;
                content.emitAction(ContentAction.HIDE_PROGRESS);
                content.onComplete();
                return;
            case 7:
                ConnectionStatusController connection = (ConnectionStatusController) this.target;
                connection.logoutInProgress = false;
                return;
            case 8:
                EndpointConfig endpoint = (EndpointConfig) this.target;
                endpoint.protocol = HttpProtocol.HTTPS;
                return;
            case 9:
                SetupStep setup = (SetupStep) this.target;
                setup.applyLeftToRightLayout();
                return;
            case 10:
                SetupStep setup_ = (SetupStep) this.target;
                setup_.proceed();
                return;
            case 11:
                ProfileStep profile = (ProfileStep) this.target;
                Processor ticker = profile.flow.scope;
                Completion deliveryState = ticker.createStateStream();
                Callback emptyCallback = Defaults.EMPTY;
                LogoutConsumer locationCallback = new LogoutConsumer(ticker, 2);
                // getClass here is only a null check: it throws NullPointerException if
                // createStateStream returned null, before subscribe is reached.
                deliveryState.getClass();
                // The subscription is not stored, so nothing here can dispose it later; a
                // LogoutConsumer built on the same Processor and Defaults.EMPTY are passed as the
                // observer's two callbacks.
                deliveryState.subscribe(new CallbackObserver(0, locationCallback, emptyCallback));
                return;
            case 12:
                PushTokenStep pushToken = (PushTokenStep) this.target;
                // started is cleared before proceed is called, so proceed already sees it as
                // false.
                pushToken.started = false;
                pushToken.proceed();
                return;
            case 13:
                SignInStep signIn = (SignInStep) this.target;
                signIn.childController = null;
                return;
            case 14:
                CodePresenter codePresenter = (CodePresenter) this.target;
                // Assumes the presenter's host is a CodeController; any other host type throws
                // ClassCastException.
                CodeController controller_ = (CodeController) codePresenter.host;
                controller_.setStepResult(false);
                return;
            case 15:
                CodePresenter codePresenter_ = (CodePresenter) this.target;
                codePresenter_.setBusy(false);
                return;
            case 16:
                WaitLocationStep wait = (WaitLocationStep) this.target;
                Controller location = wait.location;
                // A missing location controller is tolerated; both flags are still set before
                // proceed runs, so the step's next pass sees them either way.
                if (location != null) {
                    location.onComplete();
                }
                wait.awaitingLocation = true;
                wait.flow.pipeline.dirty = true;
                wait.proceed();
                return;
            case 17:
                Deque deque = (Deque) this.target;
                deque.clear();
                return;
            case 18:
                ConnectionHandle handle = (ConnectionHandle) this.target;
                SocketConnection socketConnection = handle.connection.get();
                // Only a connection still held by the handle is detached and closed; an empty
                // reference makes this a no-op.
                if (socketConnection != null) {
                    socketConnection.replaceHandler(null);
                    socketConnection.close();
                }
                return;
            case 19:
                EventPublisher publisher = (EventPublisher) this.target;
                // Completing also clears downstream, so a second run on the same publisher reaches
                // the throw below instead of completing twice.
                if (publisher.downstream != null) {
                    publisher.downstream.onComplete();
                    publisher.downstream = null;
                    return;
                }
                throw new RuntimeException("Publisher has been already closed.");
            case 20:
                String str = (String) this.target;
                // The event name is fixed and the target string goes in as the event parameter
                // through a StringParamSetter of kind 3.
                Analytics.logEvent("Trip_AppReviewRequest", new StringParamSetter(str, 3));
                return;
            case 21:
                LinkedStore linkedStore = (LinkedStore) this.target;
                linkedStore.items.clear();
                // The now empty values view is published after clearing, so subscribers of updates
                // learn that the store is empty; HashStore in kind 23 follows the same order.
                linkedStore.updates.onNext(linkedStore.items.values());
                return;
            case 22:
                SyncJob syncJob = (SyncJob) this.target;
                // Only dereferences the job, throwing NullPointerException if it is null; nothing
                // else happens.
                syncJob.getClass();
                return;
            case 23:
                HashStore hashStore = (HashStore) this.target;
                hashStore.items.clear();
                hashStore.updates.onNext(hashStore.items.values());
                return;
            case 24:
                PlaceCache placeCache = (PlaceCache) this.target;
                ((LinkedHashMap) placeCache.entries).clear();
                placeCache.hitCount = 0;
                placeCache.missCount = 0;
                placeCache.notifyChanged();
                return;
            case 25:
                LocationHolder locationHolder = (LocationHolder) this.target;
                HashMap pending = (HashMap) locationHolder.pending;
                // Each pending id is announced on removals before the map is cleared; clearing
                // first would leave nothing to iterate.
                for (EntityId entityId : (Set<EntityId>) pending.keySet()) {
                    ((EventSubject) locationHolder.removals).onNext(entityId);
                }
                pending.clear();
                return;
            case 26:
                RouteItem routeItem = (RouteItem) this.target;
                routeItem.subscription = null;
                return;
            case 27:
                Map map = (Map) this.target;
                map.clear();
                return;
            case 28:
                StateStore stateStore = (StateStore) this.target;
                stateStore.sessionsByName.clear();
                stateStore.sessionsById.clear();
                // Both indexes are cleared before the change is published, so the emitted view of
                // sessionsByName is empty and agrees with sessionsById.
                stateStore.changes.onNext(stateStore.sessionsByName.values());
                return;
            // Handles every kind not matched above, not only 29, emptying all six maps of the
            // index.
            default:
                CollectionIndex collectionIndex = (CollectionIndex) this.target;
                collectionIndex.pendingByKey.clear();
                collectionIndex.entriesByKey.clear();
                collectionIndex.activeByKey.clear();
                collectionIndex.removedByKey.clear();
                collectionIndex.ordersByKey.clear();
                collectionIndex.idsByKey.clear();
                return;
        }
    }
}
