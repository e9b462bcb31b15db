package app.support;

import app.functional.ValueConsumer;

/**
 * Receives the error a stream ended with.
 */
public interface FailureCallback extends ValueConsumer<Throwable> {
}
