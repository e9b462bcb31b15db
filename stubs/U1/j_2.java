package U1;

import java.util.TimerTask;

/** Stand-in for facebook-core's view indexing task (shortened U1.j_2), run by ViewIndexer's timer. */
public abstract class j_2 extends TimerTask {
}
