// Stand-in for an R8-merged lambda class under the short name B7.c_2: an action chosen by kind.
package B7;

import android.util.Log;

public final class c_2 implements app.functional.ThrowingRunnable {

    public final Object value;
    public final int kind;

    public c_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** Kind 20 (value: the trigger event): notes that the in-app review flow ran for that event. */
    @Override
    public void run() {
        if (kind != 20) throw new IllegalStateException("No action of kind " + kind);
        Log.d("InAppReview", "In-app review flow completed for event " + value);
    }
}
