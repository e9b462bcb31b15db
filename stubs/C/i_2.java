package C;

/**
 * Stand-in for play-services-tasks' TaskCompletionSource (shortened C.i_2): completes its task once,
 * with a result (k) or a failure (l); later calls are ignored.
 */
public class i_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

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

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
