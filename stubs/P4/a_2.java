package P4;

import android.os.StrictMode;

/**
 * Stand-in for firebase-common's thread setup (shortened P4.a_2): the thread priority c and the
 * optional StrictMode policy d applied to a pool thread before its task runs.
 */
public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
