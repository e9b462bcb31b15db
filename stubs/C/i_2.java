package C;

/**
 * Stand-in for play-services-tasks' TaskCompletionSource (shortened C.i_2): completes its task once,
 * with a result (k) or a failure (l); later calls are ignored.
 */
public class i_2 {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void k(Object value) {
        if (complete) return;
        complete = true;
        result = value;
    }

    public synchronized void l(Exception error) {
        if (complete) return;
        complete = true;
        exception = error;
    }
}
