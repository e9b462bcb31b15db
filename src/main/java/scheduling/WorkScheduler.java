package scheduling;

import app.rx.ClientContext;

/**
 * A scheduler the streams run work on (io, main, shared, ...): a ClientContext under the name the
 * order, geocoding and config code gives it.
 */
public abstract class WorkScheduler extends ClientContext {
}
