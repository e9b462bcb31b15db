// Stand-in for firebase-perf's Clock under the short name app.dispatch7.TaggedDispatcher (newTrace2) uses: the time source a custom trace keeps.
package app.dispatch7;

import android.os.SystemClock;

/** The clock of a performance trace: microseconds of elapsed real time. */
public final class CardInfoBase {
    public final int kind;

    public CardInfoBase(int kind) {
        this.kind = kind;
    }

    public long nowMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }
}
