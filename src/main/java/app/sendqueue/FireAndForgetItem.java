package app.sendqueue;

import app.wire.Message2;

/** A message that is sent without an envelope. */
public final class FireAndForgetItem extends SendItem {
    /**
     * Never enveloped, so processQueue sends it right away, outside the in-flight limit.
     */
    @Override
    public final boolean isEnveloped() {
        return false;
    }

    /**
     * Nothing waits on these, so failures are dropped.
     */
    @Override
    public final void fail(Throwable e) {
        // do nothing.
    }

    @Override
    public final boolean isSendable() {
        return true;
    }

    public FireAndForgetItem(Message2 message) {
        super(message);
    }
}
