package app.envelope;

import app.messages.ResponseMessage;
import app.rx.Single;
import app.sendqueue.CancelActionFactory;
import app.sendqueue.ErrorDescriber;
import app.sendqueue.SendItemList;
import app.sendqueue.SendManager;
import app.wire.Message2;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Hands one received message to the send manager (kind 2: a response envelope's message): the
 * request whose envelope id the response names leaves the queue, its place in flight is freed
 * (a queue waiting for acks goes on sending), and the message the response carries goes to the
 * observer waiting for it. A response no request waits for is only logged. Kind 3 (an Ack, which
 * comes outside envelopes): the messages sent with no response awaited whose envelope ids the ack
 * covers leave the queue and free their places in flight.
 */
public final class MessageSender implements EnvelopeStep {
    public final Message2 message;
    public final int kind;

    public MessageSender(Message2 message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Single process(SendManager sendManager) {
        if (kind == 3) {
            return acknowledge(sendManager, ((app.messages.Ack) message).ackId);
        }
        if (kind != 2) {
            throw new IllegalStateException("Unknown sender kind " + kind);
        }
        ResponseMessage response = (ResponseMessage) message;
        ErrorDescriber request = null;
        synchronized (sendManager.queue) {
            for (Iterator iterator = sendManager.queue.deferred.iterator(); iterator.hasNext(); ) {
                ErrorDescriber candidate = (ErrorDescriber) iterator.next();
                if (candidate.envelopeId != null && candidate.envelopeId.equals(response.requestId)) {
                    iterator.remove();
                    sendManager.queue.items.remove(candidate);
                    request = candidate;
                    break;
                }
            }
        }
        // Signed in, a response may answer a request of the signed-in session, which sends over the
        // session manager's connection.
        if (request == null && sendManager instanceof app.session.SessionManager2
                && ((app.session.SessionManager2) sendManager).lastEvent == app.session.SessionEvent.SignedIn) {
            return process(((app.session.SessionManager2) sendManager).config);
        }
        if (request == null) {
            sendManager.log.warn("No request waits for the response {}", response);
            return Single.just(response);
        }
        sendManager.inFlightCount.decrementAndGet();
        sendManager.state.compareAndSet(CancelActionFactory.WAITING_ACK, CancelActionFactory.IDLE);
        sendManager.processQueue(CancelActionFactory.IDLE);
        request.responseHandler.onSuccess(response.message);
        return Single.just(response);
    }

    /** Frees the acknowledged messages (ids up to ackId) that no response is awaited for; signed in, the signed-in session's. */
    private Single acknowledge(SendManager sendManager, long ackId) {
        int freed = 0;
        synchronized (sendManager.queue) {
            for (Iterator iterator = sendManager.queue.items.iterator(); iterator.hasNext(); ) {
                Object item = iterator.next();
                if (item instanceof ErrorDescriber && ((ErrorDescriber) item).responseHandler == null
                        && ((ErrorDescriber) item).envelopeId != null && ((ErrorDescriber) item).envelopeId <= ackId) {
                    iterator.remove();
                    freed++;
                }
            }
        }
        if (freed == 0 && sendManager instanceof app.session.SessionManager2
                && ((app.session.SessionManager2) sendManager).lastEvent == app.session.SessionEvent.SignedIn) {
            return acknowledge(((app.session.SessionManager2) sendManager).config, ackId);
        }
        if (freed == 0) {
            sendManager.log.warn("No message waits for the ack {}", message);
            return Single.just(message);
        }
        sendManager.inFlightCount.addAndGet(-freed);
        sendManager.state.compareAndSet(CancelActionFactory.WAITING_ACK, CancelActionFactory.IDLE);
        sendManager.processQueue(CancelActionFactory.IDLE);
        return Single.just(message);
    }
}
