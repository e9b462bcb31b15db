/*
 * Sends one message through a send manager. When no reply is required it sends the message
 * directly. When a reply is required it runs the envelope action over a one-item stream of that
 * message.
 */
package app.envelope;

import app.dispatch3.DispatchingSupplier;
import app.repository.SendCodeRunner;
import app.rx.Observable;
import app.rx.Single;
import app.sendqueue.SendManager;

import app.flow.FlowUtils;

import app.rx.SupplierWrapper;

import app.wire.Message2;

import sources.SupplierObservable;

import app.rx.StreamDefaults;

public final class EnvelopeProcessor implements EnvelopeStep {
    public final EnvelopeAction action;
    public final boolean replyRequired;
    public final Message2 message;

    public EnvelopeProcessor(EnvelopeAction action, boolean replyRequired, long envelopeId, Message2 message) {
        this.action = action;
        this.replyRequired = replyRequired;
        this.message = message;
    }

    @Override
    public final Single process(SendManager sendManager) {
        boolean replyRequired = this.replyRequired;
        Message2 message = this.message;
        if (replyRequired) {
            // This dereferences sendManager, so a null manager fails here even on the reply path,
            // which does not otherwise use it.
            sendManager.getClass();
            // The message is wrapped in a one-element array for DispatchingSupplier kind 6.
            Object[] items = {message};
            int bufferSize = StreamDefaults.bufferSize;
            Observable observable = FlowUtils.wrapObservable(new SupplierObservable(new DispatchingSupplier(items, 6), 3));
            return FlowUtils.wrapSingle(new SupplierWrapper(5, observable, new SendCodeRunner(this.action, 26)));
        }
        // When no reply is required, the message goes straight to doSend.
        return sendManager.doSend(message);
    }
}
