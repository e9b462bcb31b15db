// Written from its caller (timing.throttle.FactorySupplier kind 4, the executor supplier the connection manager is built with): where a session's envelopes come from.
package app.envelope;

import java.util.List;

import app.connection.SocketConnection;
import app.dispatch.DispatchingSupplier;
import app.dispatch2.PairMapper;
import app.logging.Logger2;
import app.messages.Envelope;
import app.rx.Single;
import app.rx.SingleObserver;
import app.sendqueue.CancelActionFactory;
import app.sendqueue.SendManager;
import app.wire.Message2;

/**
 * What the connection manager gets from its session (FactorySupplier kind 4): the session's message
 * keys, the stream its envelopes arrive on (empty until a connection feeds it), the mapper that
 * pairs each envelope with the session (its target), and the session's log. It is the handler of
 * one connection (ConnectionAttempt installs it): on open the session takes the connection as its
 * own and connects (DispatchingSupplier kind 9); each envelope received goes through the session's
 * envelope steps (kind 10), which hand a response to the request waiting for it; on close the
 * session's queue stops sending over it, and the session is initialized and signs in again on the next one.
 */
public final class EnvelopeSource extends EnvelopeHolder {
    public final List keys;
    public final Sh.l envelopes;
    public final Object mapper;
    public final Logger2 log;

    public EnvelopeSource(List keys, Sh.l envelopes, Object mapper, Logger2 log) {
        this.keys = keys;
        this.envelopes = envelopes;
        this.mapper = mapper;
        this.log = log;
    }

    /** The session the envelopes are paired with. */
    public SendManager session() {
        return (SendManager) ((PairMapper) mapper).target;
    }

    @Override
    public void onOpen(SocketConnection connection) {
        ConnectionHolder holder = new ConnectionHolder(connection);
        inner.value = holder;
        try {
            Single connected = (Single) new DispatchingSupplier(9, session(), holder).get();
            connected.subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(app.disposables.Cancellable disposable) {
                }

                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable error) {
                    log.error(error, "The session failed to connect over " + connection);
                }
            });
        } catch (Throwable error) {
            log.error(error, "The session failed to connect over " + connection);
        }
        // What was queued before the connection came up goes out now.
        session().processQueue(CancelActionFactory.IDLE);
    }

    @Override
    public void onClose(SocketConnection connection) {
        ConnectionHolder holder = (ConnectionHolder) inner.value;
        if (holder == null) {
            return;
        }
        holder.socket.set(null);
        SendManager session = session();
        session.connection.compareAndSet(holder, null);
        session.processQueue(CancelActionFactory.DISCONNECTED);
        if (session instanceof app.session.SessionManager2) {
            // Not ready until the next connection is initialized (as each connect attempt clears ready), which then
            // signs in again; that first login asks for all data again (loginEnabled is reset on every disconnect).
            ((app.session.SessionManager2) session).ready = false;
            ((app.session.SessionManager2) session).loginEnabled = true;
        }
        session.onConnectionChanged(false);
    }

    @Override
    public void handleText(SocketConnection connection, String message) {
        log.warn("Text message ignored: {}", message);
    }

    @Override
    public void handleBinary(SocketConnection connection, Message2 message) {
        if (message.getId() == 7) {
            // A pong (the answer to the ping sent as the connection opened) sets the session's clock.
            app.messages.Pong pong = (app.messages.Pong) message;
            session().timeSyncer.update(pong.pingTime, pong.time, System.currentTimeMillis());
            return;
        }
        if (message.getId() == 3) {
            // An ack frees the places in flight of the messages it acknowledges.
            new MessageSender(message, 3).process(session());
            return;
        }
        if (message.getId() != 2) {
            // Pings come outside envelopes.
            session().onMessage(message);
            return;
        }
        try {
            Sh.a_2 steps = (Sh.a_2) new DispatchingSupplier(10, new ReceivedEnvelope((Envelope) message, connection), session()).get();
            steps.l(new Sh.c_2() {
                @Override
                public void b(Th.c_2 disposable) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable error) {
                    log.error(error, "Failed to handle the envelope " + message);
                }
            });
        } catch (Throwable error) {
            log.error(error, "Failed to handle the envelope " + message);
        }
    }
}
