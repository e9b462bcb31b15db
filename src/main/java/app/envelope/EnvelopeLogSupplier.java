/*
 * Builds a log line for an envelope only when get is called. Kind 0 labels the line a response,
 * and any other kind labels it a message.
 */
package app.envelope;

import java.util.function.Supplier;

import app.wire.Message2;

public final class EnvelopeLogSupplier implements Supplier {
    public final int kind;
    public final Message2 message;
    public final long envelopeId;
    public final boolean replyRequired;

    public EnvelopeLogSupplier(Message2 message, long envelopeId, boolean replyRequired, int kind) {
        this.kind = kind;
        this.message = message;
        this.envelopeId = envelopeId;
        this.replyRequired = replyRequired;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The text ends with the envelope id and the reply flag, for example "envelopeId=7
                // replyRequired=true".
                return "Envelope response: " + this.message + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
            default:
                return "Envelope message: " + this.message + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
        }
    }
}
