package futures;

import java.util.concurrent.Future;

/** A future handed to a waiting job: the job's own future (delegate), read once the job has run. */
public final class SafeFuture<T> {
    public final Future<T> delegate;

    public SafeFuture(Future<T> delegate) {
        this.delegate = delegate;
    }
}
