package r4;

import android.app.PendingIntent;

/**
 * Stand-in for Play Core's AppUpdateInfo (shortened r4.a_2): a is the update availability (2: an
 * update is available), b and c the intents that start an immediate and a flexible update, d
 * whether an update flow was started with this info already.
 */
public final class a_2 {
    public final int a;
    public final PendingIntent b;
    public final PendingIntent c;
    public boolean d;

    public a_2(int availability, PendingIntent immediateIntent, PendingIntent flexibleIntent) {
        this.a = availability;
        this.b = immediateIntent;
        this.c = flexibleIntent;
    }
}
