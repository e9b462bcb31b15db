package app.operators;

import app.rx.Flowable;

import java.util.Objects;

/**
 * Base Flowable operator that forwards the items from a single upstream
 * source to a downstream subscriber.
 */
public abstract class UpstreamOperator extends Flowable {

    /** The upstream source. */
    public final Flowable source;

    /**
     * Constructor that saves the upstream source.
     * @param source the upstream source instance
     */
    public UpstreamOperator(Flowable source) {
        // Fails at construction with NullPointerException, so subclasses can read source without
        // null checks.
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
