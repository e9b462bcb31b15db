package review;

import android.app.PendingIntent;

/**
 * A review flow the store handed out: the intent that shows the review dialog, or a no-op flow
 * when no dialog is to be shown (nothing to launch).
 */
public final class ReviewData {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewData(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }
}
