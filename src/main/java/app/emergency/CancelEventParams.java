package app.emergency;

import java.util.function.Consumer;

import app.api2.CancellationReason;
import events.FormParams;

/**
 * Parameters of an order cancellation event: the reason picked, under "reason", and the comment
 * typed, under "comment" when there is one. kind is the tag the calling screen gives its event
 * (2 for a cancel while the order still waits for a driver); it is not sent.
 */
public final class CancelEventParams implements Consumer {
    public final int kind;
    public final CancellationReason reason;
    public final String comment;

    public CancelEventParams(int kind, CancellationReason reason, String comment) {
        this.kind = kind;
        this.reason = reason;
        this.comment = comment;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        if (reason != null) {
            formParams.putString("reason", reason.name());
        }
        if (comment != null && !comment.isEmpty()) {
            formParams.putString("comment", comment);
        }
    }
}
