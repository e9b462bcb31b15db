package app.envelope;

import app.logging.LogLevel;
import app.rx.Single;
import app.sendqueue.SendManager;

import java.util.function.Supplier;

/**
 * One received envelope's work: kind 0 logs the envelope (its text built only when logged) through
 * the send manager's log, then runs the step. Kind 1 is the received envelope itself
 * (ReceivedEnvelope), which its messages are handled for.
 */
public class EnvelopeAction implements EnvelopeStep {
    public final int kind;
    public final EnvelopeStep step;
    public final Supplier logText;

    public EnvelopeAction(int kind, EnvelopeStep step, Supplier logText) {
        this.kind = kind;
        this.step = step;
        this.logText = logText;
    }

    @Override
    public Single process(SendManager sendManager) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown envelope action kind " + kind);
        }
        if (sendManager.log.isEnabled(LogLevel.DEBUG)) {
            sendManager.log.debug("{}", logText.get());
        }
        return step.process(sendManager);
    }
}
