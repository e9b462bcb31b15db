package app.sendqueue;

import app.connection.SocketConnection;
import app.deferred.DeferredWrapper;
import app.dispatch3.DispatchingSupplier;
import app.envelope.ApplePayToken;
import app.envelope.ConnectSupplier;
import app.envelope.ConnectionHolder;
import app.subjects.EventSubject;
import app.filter.ItemQueue;
import app.flow.FlowUtils;
import app.functional.FunctionalWrapper;
import holder.ValueHolder;
import app.logging.Logger2;
import app.messages.Envelope;
import app.wire.Message2;
import app.rx.ClientContext;
import app.rx.Observable;
import app.rx.Single;
import app.rx.Single2;
import app.timing.TimeSyncer;
import app.util4.StringUtils;
import app.completable.FunctionWrapper;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Queue of outgoing messages that are sent over the current connection.
 *
 * Items without an envelope are sent as soon as the queue is processed. Enveloped items get
 * sequential envelope ids and at most {@link #maxInFlight} of them are sent at a time.
 * */
public abstract class SendManager implements reporting.DeviceInfoSender {
    public final Logger2 log = Logger2.forClass(getClass());
    public final ClientContext scheduler;
    public final AtomicReference connection = new AtomicReference();
    public final ItemQueue queue;
    public final AtomicReference state;
    public final AtomicInteger inFlightCount;
    public final int maxInFlight;
    public final ApplePayToken token = new ApplePayToken();
    /** The id of the last message processed from the server's envelopes (DispatchingSupplier kind 10 keeps it). */
    public final app.envelope.EnvelopeCounter pendingRequest = new app.envelope.EnvelopeCounter();
    public TimeSyncer timeSyncer;
    /** The brand's config message of the session (the tariff screen reads it through sendManager()); null until one came. */
    public Message2 config;

    public final List keys = Collections.singletonList(StringUtils.keyOf(this));

    /** Constructs {@link SendManager} with given {@link #maxInFlight} constraint.
     *
     * @param maxInFlight maximum amount of enveloped messages sent at a time.
     *                    See also: {@link #processQueue(CancelActionFactory)}
     * */
    public SendManager(ClientContext scheduler, int maxInFlight) {
        // maxInFlight is stored as given; a value of 0 or less still lets one enveloped message
        // out per pass, because the limit is only checked after each delivery.
        this.scheduler = scheduler;
        queue = new ItemQueue();
        state = new AtomicReference(CancelActionFactory.DISCONNECTED);
        inFlightCount = new AtomicInteger(0);
        this.maxInFlight = maxInFlight;
    }

    /** Closes the socket of the current connection, if there is one.
     *
     * @param force Also detaches the socket's handler and gives the session a new event subject.
     * */
    public final void disconnect(boolean force) {
        ConnectionHolder current = (ConnectionHolder) connection.get();
        if (current != null) {
            SocketConnection socket = current.socket.get();
            if (socket != null) {
                socket.close();
                // With force, the socket's handler is removed after close, so no further events
                // from this socket reach the old handler.
                if (force) socket.replaceHandler(null);
            }

            if (force) {
                // Listeners of the old session subject are left behind; new subscribers get a
                // fresh subject.
                current.session.subject = new EventSubject();
            }
        }
    }

    /** Enqueues new message. Stores message envelope in queue then calls {@link #processQueue(CancelActionFactory)}*/
    public final void enqueue(SendItem item) {
        Message2 msg = item.message;
        // Uninitialized messages are rejected before anything is queued, so the queue never holds
        // them.
        if (!msg.isInitialized()) {
            throw new RuntimeException(Logger2.format("Uninitialized message: {}", msg));
        }

        synchronized (queue) {
            queue.items.add(item);
        }

        // Each enqueue starts a processing pass with IDLE; whether anything is actually sent
        // depends on the state and the connection.
        processQueue(CancelActionFactory.IDLE);
    }

    public void onConnectionChanged(boolean isConnected) {
    }

    /** Hook: work a subclass runs once the session has started; none by default. */
    public rx.Job onSessionStarted() {
        return jobs.EmptyJob.INSTANCE;
    }

    /** Hook: work a subclass runs when the session fails with this error; none by default. */
    public rx.Job onSessionError(Throwable error) {
        return jobs.EmptyJob.INSTANCE;
    }

    /** Hook: a subclass's handling of one incoming message; nothing by default. */
    public rx.Job onMessage(Message2 message) {
        return jobs.EmptyJob.INSTANCE;
    }

    /** Clears all the inner queues and fails every removed item with a {@link SendException} of the given reason. */
    public final void resetQueue(int reason) {
        // The token is cleared and onReset runs before the items are drained, so subclasses see
        // the reset before any failure callbacks fire.
        token.value = null;
        onReset();

        List needClearance = new LinkedList();

        // Items are copied out under the lock and failed outside it, so fail() callbacks never run
        // while the queue lock is held.
        synchronized (queue) {
            needClearance.addAll(queue.items);
            for (Object deferredItem : queue.deferred) {
                if (!needClearance.contains(deferredItem)) {
                    needClearance.add(deferredItem);
                }
            }
            queue.items.clear();
            queue.deferred.clear();
            // Envelope ids start again from 0 after a reset.
            queue.nextId = 0L;
        }

        SendException error = new SendException(reason);
        needClearance.forEach(new ErrorNotifier(error, 1));

        // The in-flight count is zeroed last, after the items it counted are gone.
        inFlightCount.set(0);
    }

    public void onReset() {
    }

    public Single connect() {
        ConnectSupplier supplier = new ConnectSupplier(this, 2);
        return FlowUtils.assembleSingle(new completable.SupplierWrapper(supplier, 2));
    }

    public abstract Single doConnect();

    public abstract Single doSend(Message2 message);

    public final Single send(final Message2 message) {
        return this.sendObservable(message).toSingle();
    }

    public Observable sendObservable(final Message2 message) {
        final ValueHolder error = new ValueHolder();
        final ListHolderInitializer enqueueCompletable = new ListHolderInitializer(this, message);
        final Observable deferred = FlowUtils.assembleObservable(new DeferredWrapper(enqueueCompletable, 0));
        return deferred.onErrorResume(new CardInfoBase(this, error, 1));
    }

    public final Single2 sendSingle(final Message2 message) {
        Observable observable = this.sendObservable(message);
        DispatchingSupplier supplier = new DispatchingSupplier(message, 11);
        return observable.composeWith(FlowUtils.assembleFunctional(new FunctionalWrapper(supplier, 1)));
    }

    public final Single sendCompletable(final Message2 message) {
        final ValueHolder error = new ValueHolder();
        final ListHolderInitializer enqueueCompletable = new ListHolderInitializer(this, message);
        return FlowUtils.assembleSingle(new FunctionWrapper(enqueueCompletable, 0)).onErrorResumeWith(new CardInfoBase(this, error, 0));
    }

    /**
     * What a failed send (sendCompletable) turns into: by default the error goes on; a manager
     * that swallows send errors (SessionManager2) overrides it.
     */
    public Single handleError(Throwable error) {
        return Single.error(error);
    }

    /** Moves the queue to the state of this ordinal in {@link CancelActionFactory} (3 is WAITING_ACK), as {@link #processQueue(CancelActionFactory)} allows. */
    public final void moveToState(int state) {
        processQueue(CancelActionFactory.values()[state]);
    }

    /** Updates the queue state with the given {@link CancelActionFactory} and, while the state allows sending and
     * a connection is present, sends the queued messages.
     *  */
    public final void processQueue(CancelActionFactory stateArg) {
        // The new state comes from StateSetter, so a caller's request may be refused; sending
        // happens only when the combined result is SENDING.
        CancelActionFactory result = (CancelActionFactory) state.updateAndGet(new StateSetter(stateArg));
        while (result == CancelActionFactory.SENDING && isConnected()) {
            List messages = null;
            Optional item;
            SendItem candidate = null;
            boolean fresh = false;
            // The in-flight count is read once per pass. It is the number of enveloped items at
            // the head of the queue that were already sent and have to be skipped.
            int amountToIssue = inFlightCount.get();

            synchronized (queue) {
                Envelope status = null;
                // For example, with 2 in flight the first two enveloped items are passed over and
                // the third becomes the candidate.
                int skipElems = amountToIssue;
                for (Iterator iter = queue.items.iterator(); iter.hasNext(); ) {
                    SendItem enveloped = (SendItem) iter.next();
                    // Unenveloped items are collected even after in-flight envelopes, so they
                    // never wait behind the in-flight limit.
                    if (!enveloped.isEnveloped()) {
                        // items without an envelope leave the queue and are sent right away
                        iter.remove();
                        Message2 message = enveloped.message;
                        if (messages == null) {
                            messages = new LinkedList();
                        }

                        messages.add(message);
                        continue;
                    }

                    // skip the envelopes that are already in flight
                    if (--skipElems >= 0) {
                        continue;
                    }

                    ErrorDescriber fromReason = (ErrorDescriber) enveloped;
                    Long envelopeId = fromReason.envelopeId;
                    // An item that has no id yet is offered the next sequential id. The id is only
                    // confirmed later, under the lock, if nextId has not moved in the meantime.
                    if (envelopeId == null) {
                        envelopeId = idQueue().nextId;
                        fresh = true;
                    }

                    Message2 message = enveloped.message;
                    boolean isRequest = fromReason.responseHandler != null;
                    status = new Envelope();
                    status.baseId = envelopeId;
                    status.envelopes = Collections.singletonList(message);
                    status.isRequest = isRequest;
                    candidate = enveloped;
                    // Only one enveloped message is picked per pass, so ids are handed out one by
                    // one in queue order.
                    break;
                }

                if (messages == null) {
                    messages = Collections.EMPTY_LIST;
                }
                item = Optional.ofNullable(status);
            }

            boolean forward = true;

            // Unenveloped messages go out first. If one of them fails, the enveloped candidate is
            // not sent and its id is not taken.
            for (Message2 sendLater : (List<Message2>) messages) {
                if (!(forward = tryDeliver(sendLater))) {
                    break;
                }
            }

            // Either nothing enveloped is ready or delivery failed, so the state is moved on by
            // StateByIndex(1) and the loop ends unless the result is still SENDING.
            if (!forward || !item.isPresent()) {
                result = (CancelActionFactory) this.state.updateAndGet(new StateByIndex(1));
            } else {
                Envelope status = (Envelope) item.get();
                long baseId = status.baseId;
                boolean assigned = false;
                assignment:
                {
                    synchronized (queue) {
                        // The candidate found in the scan is used only while it is still queued.
                        if (!queue.items.contains(candidate)) {
                            break assignment;
                        }
                        // If nextId changed since the scan, no id is assigned and the whole pass
                        // is retried.
                        if (takeId(baseId)) {
                            ErrorDescriber describer = (ErrorDescriber) candidate;

                            // The flag makes id assignment happen once; a second real assignment
                            // is a hard error.
                            if (describer.envelopeAssigned.compareAndSet(false, true)) {
                                describer.envelopeId = baseId;
                            } else if (describer.envelopeId == null) {
                                // flag is set but the id is not yet: process the queue again
                                break assignment;
                            } else {
                                throw new RuntimeException("Enveloped ID has been already assigned to the message. Message = " + describer);
                            }

                            // Items with a response handler are kept in deferred so that
                            // resetQueue can fail them later.
                            if (describer.responseHandler != null) {
                                queue.deferred.add(describer);
                            }
                        } else if (fresh) {
                            break assignment;
                        }
                    }
                    assigned = true;
                }

                if (!assigned) {
                    continue;
                }

                // The id has already been used up at this point, even if this delivery fails.
                boolean pushedForward = tryDeliver(status);
                if (!pushedForward) {
                    break;
                }

                // Reaching the limit moves the state with StateByIndex(0); the loop stops once
                // that state is WAITING_ACK.
                if (inFlightCount.incrementAndGet() >= this.maxInFlight) {
                    result = (CancelActionFactory) this.state.updateAndGet(new StateByIndex(0));
                }

                if (result == CancelActionFactory.WAITING_ACK) {
                    break;
                }
            }
        }
    }

    /**
     * The queue whose count numbers this manager's envelopes: its own; a manager that sends over another
     * manager's connection numbers them on that one's, as the server answers a request by its number alone.
     */
    public ItemQueue idQueue() {
        return queue;
    }

    /** Takes id as the next envelope id of {@link #idQueue()} if it still is the next one. */
    private boolean takeId(long id) {
        ItemQueue ids = idQueue();
        synchronized (ids) {
            if (ids.nextId != id) {
                return false;
            }
            ids.nextId = id + 1L;
            return true;
        }
    }

    /** Tries to deliver message to receiver over the current connection.
     * Returns false when there is no connection or socket, or when the socket does not take the message.
     *
     * Synchronized so that deliveries do not interleave.
     */
    public final synchronized boolean tryDeliver(Message2 message) {
        boolean delivered = false;
        ConnectionHolder publicSession = (ConnectionHolder) this.connection.get();
        if (publicSession == null) {
            return false;
        } else {
            SocketConnection connection = publicSession.socket.get();
            if (connection != null) {
                delivered = connection.send(message);
            }

            return delivered;
        }
    }

    /** Tells whether there is a connection with a socket to send messages over. */
    public final boolean isConnected() {
        ConnectionHolder connectionHolder = (ConnectionHolder) connection.get();
        return connectionHolder != null && connectionHolder.socket.get() != null;
    }

    /** Queues an item made by the caller (a request with its own response handler), as enqueue does. */
    public final void send(SendItem item) {
        enqueue(item);
    }

    /** Sends the device's analytics ids as a message of its own. */
    @Override
    public Object sendDeviceInfo(app.messages.ExternalAnalyticDeviceInfo info) {
        return send(info);
    }
}
